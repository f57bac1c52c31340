package app.match;

import androidx.recyclerview.widget.RecyclerView;

import cards.CardBinding;

/**
 * A card of the flashcards list.
 */
public final class FlashcardHolder extends RecyclerView.ViewHolder {
    public FlashcardHolder(FlashcardAdapter adapter, CardBinding binding) {
        super(binding.root);
    }
}
