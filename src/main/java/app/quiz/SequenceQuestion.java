package app.quiz;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.RandomUtil;

/**
 * Represents a quiz question whose entries are asked in a shuffled sequence.
 * <p>
 * The sequence is stored with the question, together with the current
 * position in it.
 */
public final class SequenceQuestion extends Question {
    /**
     * The shuffled sequence of indices in {@link #entries}.
     */
    public final int[] order;
    /**
     * The current position in {@code order}, or {@code order.length}
     * if there are no entries left.
     */
    public int position;

    /**
     * Constructs a question with a shuffled sequence.
     *
     * @param id        The id of this question.
     * @param type      The question type.
     * @param set       The collection of entries in the game.
     * @param field     The name of the key with the correct answer.
     * @param title     The name of the key representing the text of the
     *                  question.
     * @param answerNum The number of the entry to set as the answer.
     */
    public SequenceQuestion(int id,
                            int type,
                            @NonNull ArrayList<DataEntry> set,
                            @NonNull String field,
                            @NonNull String title,
                            int answerNum) {
        super(id, type, set, field, title, answerNum);
        // One slot per entry. An empty set gives an empty order, and getSelectedIndex() returns -1
        // at once.
        final var order = this.order = new int[set.size()];
        position = 0;
        // Initial random shuffled sequence.
        for (int i = 0; i < order.length; ++i)
            order[i] = i;
        // Swaps each position with one at or below it, starting from the end.
        for (int i = order.length - 1; i >= 1; --i) {
            int value = RandomUtil.nextInt(0, i);
            if (i != value) {
                int temp = order[i];
                order[i] = order[value];
                order[value] = temp;
            }
        }
    }

    //-------------------------------------------------------------------------
    // Methods

    /**
     * Returns the entry index at the current position of the sequence, or -1
     * if the sequence is finished.
     */
    @Override
    public int getSelectedIndex() {
        // A position equal to order.length means the sequence is finished. getSelectedEntry() and
        // the base isValid() read the selectedIndex field, not this method.
        return
                position < order.length
                        ? order[position]
                        : -1;
    }

    //-------------------------------------------------------------------------
    // JSON

    @Override
    public JSONObject toJson(final JSONObject entry) throws JSONException {
        super.toJson(entry);
        // Replaces the base class code 0 written by super.toJson().
        entry.put("class", 2);
        entry.put("seq:current", position);
        final var shuffle = order;
        final var array = new JSONArray();
        for (final int number : shuffle)
            array.put(number);
        entry.put("seq:seq", array);
        return entry;
    }

    public SequenceQuestion(CountryCollection db, JSONObject root) throws JSONException {
        super(db, root);

        // A missing "seq:current" gives -1, which isValid rejects. "seq:seq" is required, and
        // getJSONArray throws if it is absent.
        position = root.optInt("seq:current", -1);
        final var array = root.getJSONArray("seq:seq");
        final var set = new int[array.length()];
        for (int i = 0; i < set.length; ++i)
            set[i] = array.getInt(i);
        order = set;
    }

    //-------------------------------------------------------------------------
    // Validation

    @Override
    public boolean isValid(@NonNull QuizConfig inventory) {
        final var size = getEntryCount();
        boolean valid = super.isValid(inventory);
        if (!valid) return false;
        // The position may equal the entry count, which marks a finished sequence.
        if (position < 0 || position > size)
            return false;
        // Every index from 0 to the entry count - 1 must appear in order
        final var n = getEntryCount();
        final var order = this.order;
        if (order == null || order.length != n)
            return false;
        // With exactly n slots, requiring every value 0 to n-1 to appear also rules out
        // duplicates. The order must therefore be a permutation.
        for (int i = 0; i < n; ++i) {
            boolean exists = false;
            for (int j = 0; j < n; ++j) {
                if (order[j] == i) {
                    exists = true;
                    break;
                }
            }
            if (!exists)
                return false;
        }
        return true;
    }

    /**
     * Returns if the index {@code n} can still be used to get an answer
     * option from {@link #entries}.
     *
     * @param n The index for the option to check.
     * @return {@code true} if the sequence is not finished, {@code n} is a
     * valid entry index and {@code n} does not appear in the sequence before
     * the current position.
     */
    public boolean isAvailable(int n) {
        final var shuffle = order;
        if (position >= shuffle.length || n < 0 || n >= getEntryCount())
            return false;
        // Entries already passed in the sequence are used up. With order {2,0,1} and position 1,
        // index 2 is unavailable, while 0 and 1 are still available.
        for (int i = 0; i < position; i++) {
            if (shuffle[i] == n)
                return false;
        }
        return true;
    }
}
