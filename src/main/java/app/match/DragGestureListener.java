package app.match;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Starts dragging the {@code answer} of a MatchFragment when a touch on it moves or is held,
 * from the row it sits on or from the answer area.
 */
public final class DragGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final MatchFragment fragment;
    public final int answer;
    /** Whether the current gesture has started a drag already. */
    public boolean dragging;

    public DragGestureListener(MatchFragment fragment, int answer) {
        this.fragment = fragment;
        this.answer = answer;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        dragging = false;
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return startDrag();
    }

    @Override
    public void onLongPress(MotionEvent e) {
        startDrag();
    }

    private boolean startDrag() {
        final MatchViewModel model = fragment.viewModel;
        if (dragging || model == null) return false;
        dragging = MatchFragment.startDragging(fragment, answer, model.rowOf(answer));
        return dragging;
    }
}
