package app.quiz;

import android.content.Context;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.RandomUtil;
import app.util.TextParser;

/**
 * Represents a quiz question answered by placing the letters of the answer,
 * picked from a grid of 14 letters.
 *
 * <p>The answer text is split into slots; up to 14 of them are letter places
 * the user has to fill. The grid holds those letters plus random filler
 * letters, shuffled.
 */
public final class LettersQuestion extends Question {
    //-------------------------------------------------------------------------
    // Fields

    /**
     * The 14 letters offered to the user. This is empty on construction and
     * filled by {@link #fillSlots(Context, int)}.
     */
    public final ArrayList<String> letters;

    /**
     * A transient list with the slots for the text specified in the {@link
     * #answerField}, as described in the enumerator {@link SlotKind}. This is
     * empty on construction and filled by {@link #fillSlots(Context, int)}.
     */
    public final transient ArrayList<Pair<SlotKind, String>> slots = new ArrayList<>(28);

    //-------------------------------------------------------------------------
    // Constructors

    /**
     * Constructs a questions with no selected letters.
     *
     * @param id            The id of this question.
     * @param type          The question type.
     * @param set           The set of data entries used for the question.
     * @param answerField   The name of the field with the correct answer.
     * @param questionField The name of the field with the question
     * @param answerNum     The index of the answer entry in {@code set}.
     */
    public LettersQuestion(int id,
                           int type,
                           @NonNull ArrayList<DataEntry> set,
                           @NonNull String answerField,
                           @NonNull String questionField,
                           int answerNum) {
        super(id, type, set, answerField, questionField, answerNum);
        // Stays empty until fillSlots() builds the grid.
        letters = new ArrayList<>(14);
    }

    @Override
    public JSONObject toJson(final JSONObject entry) throws JSONException {
        super.toJson(entry);
        // Replaces the base class code 0 written by super.toJson().
        entry.put("class", 1);
        final var letters = this.letters;
        final var field = new JSONArray();
        for (var letter : letters) {
            field.put(letter);
        }
        entry.put("letters:letters", field);
        return entry;
    }

    public LettersQuestion(CountryCollection db, JSONObject root) throws JSONException {
        super(db, root);
        // A missing array leaves the letters empty, and fillSlots() then rebuilds the grid.
        final JSONArray field = root.optJSONArray("letters:letters");
        if (field == null)
            letters = new ArrayList<>(14);
        else {
            final var size = field.length();
            final var strings = new String[size];
            for (int i = 0; i < size; i++) {
                final var s = field.getString(i);
                strings[i] = s;
            }
            // An array of any length other than 14 is dropped. The empty list fails the check in
            // fillSlots(), which rebuilds the grid.
            if (size != 14)
                letters = new ArrayList<>(14);
            else
                letters = new ArrayList<>(Arrays.asList(strings));
        }
    }

    //-------------------------------------------------------------------------
    // Methods

    @Override
    public boolean isValid(@NonNull QuizConfig inventory) {
        // Letters are not checked here. fillSlots() rebuilds them when they do not match the
        // answer.
        boolean valid = super.isValid(inventory);
        if (!valid) return false;
        return true;
    }
    //-------------------------------------------------------------------------

    /**
     * Returns the letters of the {@link SlotKind#LETTER_PLACE} slots, in order.
     */
    public ArrayList<String> getLetterSlots() {
        // At most 14 slots are letter places, so the initial size of 14 is never exceeded.
        final var slots = new ArrayList<String>(14);
        for (var pair : this.slots) {
            if (pair.first == SlotKind.LETTER_PLACE)
                slots.add(pair.second);
        }

        return slots;
    }

    //-------------------------------------------------------------------------

    /**
     * Returns the answer text.
     *
     * @param context A {@link Context} used to localize the answer.
     * @return The answer text localized to the current locale of {@code
     * context}.
     */
    @NonNull
    public String getAnswerText(final Context context) {
        final var entry = getSelectedEntry();
        final var field = answerField;
        final String answer;

        // String resources are read directly. Every other type goes through DataEntry.getText(),
        // which gives "" when no value exists.
        if (entry.getType(field) == 0) {
            final var resId = entry.getResourceId(field);
            answer = context.getString(resId);
        } else
            answer = entry.getText(context, field).toString();

        return answer;
    }

    /**
     * Fills the slots and letter list properties of this question.
     *
     * @param context  The context used to get the answer text and the string
     *                 {@code answerId}.
     * @param answerId A string resource whose characters are used as filler
     *                 letters.
     */
    public void fillSlots(
            @NonNull Context context,
            @StringRes int answerId
    ) {
        final var slots = this.slots;
        final ArrayList<String> letters;
        final String answerText;

        // Split the answer text into slots once.
        if (slots.size() == 0) {
            answerText = getAnswerText(context);
            slots.clear();
            int groupDepth = 0;
            int letterPlaces = 0;
            for (var key : TextParser.tokenize(answerText)) {
                // Empty tokens are skipped before charAt(0) is called on them.
                if (key == null || key.isEmpty())
                    continue;
                // Braces change only the nesting depth and never become slots.
                if (key.equals("{")) {
                    ++groupDepth;
                    continue;
                } else if (key.equals("}")) {
                    --groupDepth;
                    continue;
                }

                final String slotValue;
                // Single characters below depth 2 go through TextParser.normalize(). Longer tokens
                // and deeper text are kept as they are.
                if (groupDepth < 2 && key.length() <= 1)
                    slotValue = String.valueOf(TextParser.normalize(key.charAt(0)));
                else
                    slotValue = key;
                // Text inside an odd number of braces is shown as a label
                boolean modifiedGroup = groupDepth > 0 && (groupDepth & 1) == 1;

                // The order of checks matters. " " is in both spaces and punctuation, so testing
                // spaces first makes it LABEL_OR_BREAK instead of LABEL.
                SlotKind type;
                if (slotValue.equals("\u00A0"))
                    type = SlotKind.SPACE;
                else if (spaces.contains(slotValue))
                    type = SlotKind.LABEL_OR_BREAK;
                else if (modifiedGroup || punctuation.contains(slotValue))
                    type = SlotKind.LABEL;
                else
                    type = SlotKind.LETTER_PLACE;
                // Only the first 14 letters get a place, the rest are labels
                if (type == SlotKind.LETTER_PLACE && letterPlaces++ >= 14)
                    type = SlotKind.LABEL;

                slots.add(new Pair<>(type, slotValue));


                // A space already allows a break, so no BREAK follows it. A "-" becomes a LABEL
                // followed by a BREAK.
                if ((type != SlotKind.LABEL_OR_BREAK) &&
                        breakAfter.contains(slotValue))
                    slots.add(new Pair<>(SlotKind.BREAK, ""));
            }
        }

        letters = this.letters;
        boolean invalidLetter = true;

        // Check that the stored letters still contain every letter slot.
        if (letters.size() == 14) {
            final var map = new HashMap<String, Integer>();
            for (var letter : letters) {
                Integer count = map.get(letter);
                if (count == null)
                    count = 0;
                map.put(letter, count + 1);
            }
            // The grid counts as valid until a letter slot finds no remaining copy.
            invalidLetter = false;
            for (var slot : getLetterSlots()) {
                final var count = map.get(slot);
                if (count == null || count <= 0) {
                    invalidLetter = true;
                    break;
                }
                map.put(slot, count - 1);
            }
        }

        // Remake grid if length or content has changed
        if (invalidLetter) {
            // Filler letters come from this string's characters. It must not be empty, since
            // charAt on an empty string always throws.
            final var text = context.getString(answerId);
            letters.clear();
            // Real letters go in first and fillers fill up to 14. For example, 5 letter places get
            // 9 fillers, and 14 letter places get none.
            letters.addAll(getLetterSlots());
            for (int i = letters.size(); i < 14; ++i) {
                int index = RandomUtil.nextInt(0, text.length() - 1);
                final var letter = text.charAt(index);
                letters.add(String.valueOf(TextParser.normalize(letter)));
            }
            // Shuffle letters
            for (int i = letters.size() - 1; i >= 1; --i) {
                int value = RandomUtil.nextInt(0, i);
                if (i != value) {
                    String swap = letters.get(i);
                    // set() returns the element it replaced, so this one line swaps the two
                    // positions.
                    letters.set(i, letters.set(value, swap));
                }
            }
        }
    }
    //-------------------------------------------------------------------------

    //-------------------------------------------------------------------------
    // Static Fields

    /**
     * A set of punctuation marks that are shown as labels and cannot be
     * clicked.
     */
    public static final HashSet<String> punctuation = new HashSet<>(Arrays.asList(
            " ",
            "|", "[", "]",
            "-", "—",
            ",", ".",
            "/", "'", "’", "\"",
            "(", ")",
            "・", "·", "、"));
    /**
     * A set of space marks where the line may break.
     */
    public static final HashSet<String> spaces = new HashSet<>(Arrays.asList(
            " "
    ));
    /**
     * A set of punctuation marks that are followed by a line break.
     */
    public static final HashSet<String> breakAfter = new HashSet<>(Arrays.asList(
            " ",
            "-", "—",
            ",",
            "・", "·", "、"));

}
//=============================================================================
