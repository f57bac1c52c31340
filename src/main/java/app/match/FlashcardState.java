/*
 * Saves and restores the done flag and the list of disabled button ids under fixed Bundle keys,
 * and answers whether a given id is disabled.
 */
package app.match;

import android.os.Bundle;

import java.util.ArrayList;

import app.quiz.Question;

/**
 * Quiz state that also keeps the ids of the disabled buttons.
 */
public final class FlashcardState extends QuizState {
    public ArrayList<Integer> disabledButtons = new ArrayList<>();

    public FlashcardState(Question q) {
        super(q);
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        done = savedInstanceState.getBoolean("done-flag");
        // Replaces the list with whatever the bundle holds under this key.
        disabledButtons = savedInstanceState.getIntegerArrayList("disabled-buttons");
    }

    @Override
    public final void saveState(Bundle outState) {
        outState.putBoolean("done-flag", done);
        outState.putIntegerArrayList("disabled-buttons", disabledButtons);
    }

    public final boolean isDisabled(int id) {
        // A linear search over the list, with the id boxed before comparison.
        return disabledButtons.contains(id);
    }
}
