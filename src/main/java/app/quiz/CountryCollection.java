package app.quiz;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * A list of {@link DataEntry} values that a quiz picks its questions from.
 */
public class CountryCollection {
    /**
     * The entries, in the order they were given.
     */
    public final List<DataEntry> entries;

    public CountryCollection(@NonNull Object[] entries) {
        final var list = new ArrayList<DataEntry>(entries.length);
        for (Object o : entries) {
            list.add((DataEntry) o);
        }
        this.entries = list;
    }

    /**
     * Returns the entry with the given id, or null if there is none.
     */
    public final DataEntry getEntry(int id) {
        for (DataEntry e : entries) {
            if (e.id == id) return e;
        }
        return null;
    }

    /**
     * Looks up the entries of saved ids, in the order of {@code ids}.
     *
     * @throws JSONException if an id is not an int or names no entry.
     */
    @NonNull
    public final List<DataEntry> getEntries(@NonNull JSONArray ids) throws JSONException {
        final var result = new DataEntry[ids.length()];
        for (int i = 0; i < result.length; i++) {
            final int id = ids.getInt(i);
            if ((result[i] = getEntry(id)) == null)
                throw new JSONException("Unknown entry id: " + id);
        }
        return Arrays.asList(result);
    }
}
