package app.match;

/**
 * The local state of a drag on the match screen: which answer is dragged, and from where.
 */
public final class DragState {
    /** The index of the dragged answer. */
    public final int choice;
    /** The row the answer is dragged from, or a negative value for the answer area. */
    public final int question;
    /** Whether the source view is hidden while dragging. */
    public final boolean hideSource;

    public DragState(int choice, int question, boolean hideSource) {
        this.choice = choice;
        this.question = question;
        this.hideSource = hideSource;
    }
}
