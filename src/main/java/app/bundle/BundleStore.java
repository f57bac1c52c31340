package app.bundle;

/**
 * Keeps the game data bundles that databases are loaded from.
 */
public final class BundleStore {
    /** How many bundles are kept at most. */
    public final int capacity;
    /** Bundles loaded so far. */
    public int loaded;

    public BundleStore(int capacity, int loaded) {
        this.capacity = capacity;
        this.loaded = loaded;
    }
}
