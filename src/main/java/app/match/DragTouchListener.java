package app.match;

import android.view.MotionEvent;
import android.view.View;

/**
 * Hands the touches of a MatchFragment's answer frames (kind 0: the view's index is the answer) or
 * question frames (kind 1: the index is a row, and the answer is the one placed there) to the
 * gesture detector of that answer. A view's index is its tag minus {@code firstTag}.
 */
public final class DragTouchListener implements View.OnTouchListener {
    public final MatchFragment fragment;
    public final int kind;
    public final int firstTag;

    public DragTouchListener(MatchFragment fragment, int kind, int firstTag) {
        this.fragment = fragment;
        this.kind = kind;
        this.firstTag = firstTag;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        final MatchViewModel model = fragment.viewModel;
        // Nothing is dragged once the rows are checked, or while input is locked.
        if (model == null || model.answered || fragment.inputLocked
                || !(v.getTag() instanceof Integer)) return false;
        final int index = (Integer) v.getTag() - firstTag;
        final int answer = kind == 0 ? index : model.getAnswer(index);
        if (answer < 0 || answer >= fragment.gestureDetectors.length) return false;
        return fragment.gestureDetectors[answer].onTouchEvent(event);
    }
}
