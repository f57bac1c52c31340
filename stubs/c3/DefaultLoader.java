// Stand-in for Glide's internal ByteArrayLoader: a model loader for byte arrays.
package c3;

public class DefaultLoader implements ModelLoader {
    private final BytesConverter converter;

    public DefaultLoader(BytesConverter converter) {
        this.converter = converter;
    }
}
