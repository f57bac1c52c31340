package app.match;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import app.quiz.Question;

/**
 * The state of a question's fragment, kept while the fragment is recreated.
 */
public class QuizState extends ViewModel implements BundleRestorer {
    /**
     * Whether the question has been answered.
     */
    public boolean done;
    @Nullable
    public final Question question;

    public QuizState(@Nullable Question q) {
        question = q;
    }

    public void saveState(Bundle outState) {
        outState.putBoolean("done-flag", done);
    }

    @Override
    public void restoreState(Bundle b) {
        done = b.getBoolean("done-flag");
    }
}
