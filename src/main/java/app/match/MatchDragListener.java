package app.match;

import android.view.DragEvent;
import android.view.View;

/**
 * Takes the drops of a MatchFragment: a row (a view tagged with its index) takes the dragged
 * answer; any other view (the answer area, the screen) frees it. Rows light up while a drag goes
 * on, and when it ends the screen shows the placement again.
 */
public final class MatchDragListener implements View.OnDragListener {
    public final MatchFragment fragment;

    public MatchDragListener(MatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onDrag(View v, DragEvent event) {
        final MatchViewModel model = fragment.viewModel;
        if (!(event.getLocalState() instanceof DragState) || model == null || fragment.binding == null)
            return false;
        final int row = v.getTag() instanceof Integer ? (Integer) v.getTag() : -1;
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
            case DragEvent.ACTION_DRAG_EXITED:
                if (row >= 0) fragment.applyFilter(v, fragment.dropHighlightFilter);
                return true;
            case DragEvent.ACTION_DRAG_ENTERED:
                if (row >= 0) fragment.applyFilter(v, fragment.currentDropFilter);
                return true;
            case DragEvent.ACTION_DROP:
                model.place(((DragState) event.getLocalState()).choice, row);
                return true;
            case DragEvent.ACTION_DRAG_ENDED:
                if (row >= 0) fragment.applyFilter(v, fragment.matchBackgroundFilter);
                // A drag that ended without a drop leaves the placement as it was: its source
                // and the check button show again.
                fragment.onChanged(model.placement.getValue());
                fragment.onStateChanged(model.state.getValue());
                return true;
            default:
                return true;
        }
    }
}
