/*
 * Holds the root and eight child views of the flashcards mode layout, one field per view. The
 * constructor sets all of them once.
 */
package bindings;

import android.view.View;

/**
 * The views of fragment_flashcards_mode.
 */
public final class FlashcardsModeBinding {
    public final View root;
    public final View buttonNext;
    public final View buttonNo;
    public final View buttonShow;
    public final View buttonWiki;
    public final View buttonYes;
    public final View cardView;
    public final View guideline;
    public final View tmpView;

    /**
     * Views are assigned by position, and all are plain Views, so a caller that swaps two
     * arguments gets no error.
     */
    public FlashcardsModeBinding(View root, View buttonNext, View buttonNo, View buttonShow,
                                 View buttonWiki, View buttonYes, View cardView, View guideline,
                                 View tmpView) {
        this.root = root;
        this.buttonNext = buttonNext;
        this.buttonNo = buttonNo;
        this.buttonShow = buttonShow;
        this.buttonWiki = buttonWiki;
        this.buttonYes = buttonYes;
        this.cardView = cardView;
        this.guideline = guideline;
        this.tmpView = tmpView;
    }
}
