package app.databinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of fragment_flashcards: its root and the list of cards.
 */
public final class FlashcardsBinding {
    public final LinearLayout root;
    public final RecyclerView list;

    public FlashcardsBinding(LinearLayout root, RecyclerView list) {
        this.root = root;
        this.list = list;
    }
}
