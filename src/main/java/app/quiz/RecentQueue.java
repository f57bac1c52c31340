package app.quiz;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Iterator;

/**
 * A queue of entries that remembers the {@link #capacity} most recently
 * touched entries.
 * <p>Every entry added by {@link #touch(DataEntry)} is moved to the end of the
 * queue. Once the number of entries exceeds {@link #capacity}, entries from
 * the front of the queue are
 * {@link #trim() removed}.
 */
public final class RecentQueue implements Iterable<DataEntry> {
    //-------------------------------------------------------------------------
    // Fields

    /**
     * The maximum size of the queue, or zero if disabled.
     * <p>Set once on construction and never modified.
     */
    public final int capacity;
    /**
     * A queue of {@link DataEntry} values, oldest first.
     */
    public final ArrayDeque<DataEntry> queue;
    /**
     * A set of entries in {@link #queue}. For fast lookups by entry.
     */
    public final HashSet<DataEntry> set;

    //-------------------------------------------------------------------------
    // Constructors

    /**
     * Constructs an empty recent queue to store recently touched entries.
     *
     * @param capacity The maximum size of the queue. If zero, the queue will
     *                 never remember anything.
     */
    public RecentQueue(int capacity) {
        this.capacity = capacity;
        // Both containers start with room above capacity, because touch() can grow the queue past
        // capacity until trim() is called.
        final int size = capacity + 10;
        queue = new ArrayDeque<>(size);
        set = new HashSet<>(size);
    }

    //-------------------------------------------------------------------------
    // Operations

    /**
     * Adds a data entry to the set of entries that have been used recently.
     *
     * @param entry The entry to become the most recent entry.
     */
    public void touch(DataEntry entry) {
        // A zero capacity stores nothing, so trim() and iteration always see an empty queue.
        if (capacity == 0)
            return;
        // The set lookup avoids the linear scan of the deque when the entry is new. It also keeps
        // each entry in the queue at most once, matched by equals().
        if (set.remove(entry))
            queue.remove(entry);
        queue.add(entry);
        set.add(entry);
    }

    /**
     * Removes the oldest entries until at most {@link #capacity} entries
     * remain.
     */
    public void trim() {
        // Nothing to trim while the size is at or below capacity.
        if (queue.size() - capacity <= 0)
            return;
        // Each removed entry also leaves the set, so the set always holds exactly the entries of
        // the queue.
        while (queue.size() > capacity)
            set.remove(queue.removeFirst());
    }

    /**
     * Returns an iterator producing the entries in the queue, oldest first.
     *
     * @return An iterator for this recent queue.
     */
    @NonNull
    @Override
    public Iterator<DataEntry> iterator() {
        return queue.iterator();
    }
}
