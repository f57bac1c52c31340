package compat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.match.ChildFragment;

/**
 * Finishes a fragment's animation: action 2 makes its buttons clickable again once the buttons
 * have slid in.
 */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final int action;
    public final ChildFragment fragment;

    public AnimatorEndListener(int action, ChildFragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (action == 2) fragment.setButtonsEnabled(true);
    }
}
