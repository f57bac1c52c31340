package app.quiz;

//=========================================================================
// Enumerations

public enum SlotKind {
    /**
     * Represents a letter of the answer text that the user has to place.
     */
    LETTER_PLACE,
    /**
     * A slot with a fixed value that always shows.<br>
     * This type is used for punctuation characters and grouped text.
     */
    LABEL,
    /**
     * Breaks the line.
     */
    BREAK,
    /**
     * A space label where the line may break.
     */
    LABEL_OR_BREAK,
    /**
     * A non-breaking space.
     */
    SPACE,
}
