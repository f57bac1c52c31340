package app.quiz;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * The running round of one quiz mode: how many questions were asked and how many were right.
 */
public final class QuizHelper {
    @NonNull
    public final QuizMode mode;
    /** Questions finished in this round. */
    public int answered;
    /** Questions answered right in this round. */
    public int correct;
    /** Whether the current question is done, so that a restored round moves past it. */
    public boolean questionDone;

    public QuizHelper(@NonNull QuizMode mode) {
        this.mode = mode;
    }

    /** Whether the round is over; a mode without rounds never is. */
    public boolean isFinished() {
        return mode.roundLength > 0 && answered >= mode.roundLength;
    }

    public void saveState(Bundle out) {
        out.putInt("answered", answered);
        out.putInt("correct", correct);
        out.putBoolean("question-done", questionDone);
    }

    public void restoreState(Bundle in) {
        answered = in.getInt("answered");
        correct = in.getInt("correct");
        questionDone = in.getBoolean("question-done");
    }
}
