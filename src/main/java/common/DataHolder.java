package common;

/**
 * A value kept with a tag that tells what it holds.
 */
public final class DataHolder {
    public final int tag;
    public final Object value;

    public DataHolder(int tag, Object value) {
        this.tag = tag;
        this.value = value;
    }
}
