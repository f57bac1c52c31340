package app.type;

/**
 * The kinds of question, and the codes they are saved under.
 */
public final class QuestionTypes {
    /** Pick the answer among the entries. */
    public static final int CHOICE = 0;
    /** Place the letters of the answer. */
    public static final int LETTERS = 1;
    /** Answer the entries one after another. */
    public static final int SEQUENCE = 2;
    /** Look at one entry and rate how well it is known. */
    public static final int CARD = 3;
    /** Browse the entries. */
    public static final int BROWSE = 4;

    // The saved code of each type, by type.
    private static final int[] CODES = {10, 11, 12, 13, 14};

    private QuestionTypes() {
    }

    /** Returns the saved code of a type, or -1 for an unknown type. */
    public static int toCode(int type) {
        return type >= 0 && type < CODES.length ? CODES[type] : -1;
    }

    /** Returns the type saved under a code, or -1 for an unknown code. */
    public static int fromCode(int code) {
        for (int type = 0; type < CODES.length; type++) {
            if (CODES[type] == code) return type;
        }
        return -1;
    }
}
