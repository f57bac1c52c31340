package app.quiz;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.EnumSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.type.QuestionTypes;

/**
 * Represents a quiz question built from a set of {@link DataEntry} values,
 * one of which is the selected answer. The answer and question texts are
 * taken from the entries' fields named by {@link #answerField} and
 * {@link #questionField}.
 *
 * <p>Questions can be saved to and restored from JSON.
 */
public class Question {
    //-------------------------------------------------------------------------
    // Fields

    /**
     * The id of this question.
     */
    public final int id;
    /**
     * isValid compares this against the config. A value restored through QuestionTypes.fromCode that differs from
     * the saved one fails validation.
     */
    public final int type;
    public final ArrayList<DataEntry> entries;
    public final String answerField;
    public final String questionField;
    /**
     * This may be out of range, for example -1 after a restore without "selected-index". The
     * accessors then return null.
     */
    public final int selectedIndex;

    /**
     * Whether the question has been answered.
     */
    public boolean answered;

    public int extraHints;

    /**
     * Not written by toJson, so a restored question starts with no options set.
     */
    public final transient EnumSet<GameOption> flags = EnumSet.noneOf(GameOption.class);

    //-------------------------------------------------------------------------
    // Constructors

    /**
     * Constructs a new {@code Question}.
     *
     * @param id            The id of this question.
     * @param type          The kind of question.
     * @param set           The collection of entries to show as answers.
     * @param answerField   The name of the header to use for the object answer
     *                      field.
     * @param questionField The name of the header to use for the text of the
     *                      question.
     * @param answerNum     The index of the entry in {@code set} that is the
     *                      answer.
     */
    public Question(int id,
                    int type,
                    @NonNull ArrayList<DataEntry> set,
                    @NonNull String answerField,
                    @NonNull String questionField,
                    int answerNum) {
        this.id = id;
        this.type = type;
        // Copied, so later changes to the caller's list do not alter this question.
        this.entries = new ArrayList<>(set);
        this.answerField = answerField;
        this.questionField = questionField;
        this.selectedIndex = answerNum;
        answered = false;
        extraHints = 0;
    }

    //-------------------------------------------------------------------------
    // Methods

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Nullable
    public final DataEntry getSelectedEntry() {
        // Returns null for any index outside the entries, including negative ones.
        return (selectedIndex >= 0 && selectedIndex < entries.size())
                ? entries.get(selectedIndex)
                : null;
    }

    @Nullable
    public final DataEntry getEntry(final int index) {
        return (index >= entries.size() || index < 0) ? null : entries.get(index);
    }

    public final int getEntryCount() {
        return entries.size();
    }

    /**
     * Rejects restored questions that no longer match the config. The entry count is checked
     * before selectedIndex is used against it.
     */
    public boolean isValid(@NonNull QuizConfig inventory) {
        final var entryCount = getEntryCount();
        if (entryCount != inventory.entryCount) return false;
        if (selectedIndex < 0 || selectedIndex >= entryCount) return false;
        if (type != inventory.type) return false;
        if (!inventory.answerFields.contains(answerField)) return false;
        if (!inventory.questionFields.contains(questionField)) return false;
        // The extra hint count must be between 0 and the config maximum, inclusive.
        if (extraHints < 0 || extraHints > inventory.maxExtraHints) return false;
        return true;
    }

    //-------------------------------------------------------------------------
    // JSON

    public JSONObject toJson(final JSONObject entry) throws JSONException {
        // Subclasses overwrite "class" after calling this method, so the last value written
        // identifies the concrete class.
        entry.put("class", 0);
        entry.put("id", id);
        entry.put("answer-field", answerField);
        entry.put("question-field", questionField);
        entry.put("selected-index", selectedIndex);
        entry.put("type", QuestionTypes.toCode(type));
        ArrayList<DataEntry> set = this.entries;
        JSONArray array = new JSONArray();
        for (DataEntry e : set) {
            // Only entry ids are saved, and a restore resolves them against the database.
            array.put(e.id);
        }
        entry.put("entries", array);
        entry.put("answered", answered);
        // Written only when positive. A restore defaults to 0, so zero still round-trips.
        if (extraHints > 0) {
            entry.put("extra-hints", extraHints);
        }
        return entry;
    }

    /**
     * Constructs a new {@code Question} from a JSON object.
     *
     * @param db   The database containing all the entries.
     * @param root The JSON object with the question data.
     */
    public Question(CountryCollection db, JSONObject root) throws JSONException {
        // Missing optional keys fall back to values that isValid rejects: "" for the fields and -1
        // for the index.
        id = root.optInt("id", 0);
        answerField = root.optString("answer-field", "");
        questionField = root.optString("question-field", "");
        selectedIndex = root.optInt("selected-index", -1);
        type = QuestionTypes.fromCode(root.optInt("type", -1));
        // "entries" is required. getJSONArray throws JSONException if it is missing or not an
        // array.
        entries = new ArrayList<>(db.getEntries(root.getJSONArray("entries")));
        answered = root.optBoolean("answered", false);
        extraHints = root.optInt("extra-hints", 0);
    }
}
//=============================================================================
