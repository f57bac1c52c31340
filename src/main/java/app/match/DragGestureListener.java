package app.match;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Starts dragging the answer {@code box} of a MatchFragment when a touch on it moves or is held,
 * from the row it sits on or from the answer area.
 */
public final class DragGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final MatchFragment fragment;
    public final int box;
    /** Whether the current gesture has started a drag already. */
    public boolean dragging;

    public DragGestureListener(MatchFragment fragment, int box) {
        this.fragment = fragment;
        this.box = box;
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
        dragging = MatchFragment.startDragging(fragment, box, model.rowOf(box));
        return dragging;
    }
}
