package app.match;

import android.view.animation.Animation;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.transition.Transition;

import app.main.QuizActivity;

/**
 * A fragment that QuizActivity shows for one question.
 */
public abstract class ChildFragment extends BaseQuizFragment {
    /**
     * Whether this fragment's question is finished.
     */
    public boolean childFinished;

    /**
     * Makes the fragment's buttons clickable or not.
     */
    public void setButtonsEnabled(boolean enable) {
    }

    /**
     * Lets the fragment take input, or not.
     */
    public void setInteractive(boolean interactive) {
    }

    public final void setControlsActive(boolean active) {
        setButtonsEnabled(active);
        setInteractive(active);
    }

    @Nullable
    public final QuizActivity getHostActivity() {
        FragmentActivity activity = getActivity();
        return activity instanceof QuizActivity ? (QuizActivity) activity : null;
    }

    /**
     * Returns the transition of this fragment's views as it leaves, or null for none.
     */
    @Nullable
    public Transition createExitTransition(int transitionId) {
        return null;
    }

    /**
     * Returns the transition of this fragment's views as it comes in, or null for none.
     */
    @Nullable
    public Transition createEnterTransition(int transitionId, int nextAnim, boolean enter) {
        return null;
    }

    @Nullable
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // The fragment's transitions take the place of an animation.
        if (enter) createEnterTransition(transit, nextAnim, true);
        else createExitTransition(transit);
        return null;
    }
}
