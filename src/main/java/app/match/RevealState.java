package app.match;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.quiz.DataEntry;
import app.quiz.Question;

/**
 * The state of a card whose answer is revealed on demand.
 */
public final class RevealState extends QuizState {
    public boolean revealed;

    public RevealState(@Nullable Question q) {
        super(q);
    }

    /** Returns the card's entry, or null without a question. */
    @Nullable
    public DataEntry getEntry() {
        return question == null ? null : question.getSelectedEntry();
    }

    @Override
    public void saveState(Bundle outState) {
        super.saveState(outState);
        outState.putBoolean("revealed", revealed);
    }

    @Override
    public void restoreState(Bundle b) {
        super.restoreState(b);
        revealed = b.getBoolean("revealed");
    }
}
