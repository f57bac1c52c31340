package app.util;

/**
 * Two small ints (each from -32768 to 32767) packed into one int.
 */
public final class IntPair {
    private IntPair() {
    }

    /** Packs {@code first} into the high half and {@code second} into the low half. */
    public static int pack(int first, int second) {
        return (first << 16) | (second & 0xFFFF);
    }
}
