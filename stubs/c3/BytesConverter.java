// Stand-in for Glide's internal ByteArrayLoader.Converter.
package c3;

public interface BytesConverter {
    Object wrapBytes(byte[] bytes);

    Class getDataClass();
}
