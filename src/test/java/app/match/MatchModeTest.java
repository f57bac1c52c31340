/*
 * Robolectric tests of the Match mode. A MatchFragment lists four names in rows and four flags in
 * an answer box, and the player drags flags onto the rows. drag() acts out the gesture: a touch
 * down and a move on the source start the drag, then a DragState for the choice goes to the target
 * as drag-started, drop and drag-ended events. placeAll fills every row with rows 0 and 1 swapped,
 * so a check gives two wrong rows and two right ones. Other tests build on it to test Continue and
 * state kept across recreation.
 */
package app.match;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.asmolgam.europe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.DragEventBuilder;

import app.main.QuizActivity;
import app.main.Screens;
import app.quiz.SequenceQuestion;

@RunWith(RobolectricTestRunner.class)
public class MatchModeTest {
    private static MatchFragment match(ActivityController<QuizActivity> c) {
        return (MatchFragment) c.get().getSupportFragmentManager().findFragmentById(R.id.quiz_container);
    }

    private static SequenceQuestion question(MatchFragment f) {
        // In a SequenceQuestion, order[row] is the index of the entry that belongs to that row.
        return (SequenceQuestion) f.viewModel.question;
    }

    /**
     * A flag frame's first child is the ImageView, whose shadow gives the drawable's resource id.
     */
    private static int flagOf(View frame) {
        return shadowOf(((ImageView) ((android.view.ViewGroup) frame).getChildAt(0)).getDrawable())
                .getCreatedFromResId();
    }

    /** Touches {@code from} and moves the finger, then drops what it drags on {@code target}. */
    private static void drag(MatchFragment f, View from, int choice, View target) {
        // Both events share one down time, so they form one gesture. The move from (10,10) to
        // (200,200) must start the drag, which hides the source view.
        long t = SystemClock.uptimeMillis();
        from.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        from.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 200, 200, 0));
        assertEquals(View.INVISIBLE, from.getVisibility());
        // The drag events carry a DragState built here with the choice, its current row from
        // rowOf, and true.
        DragState state = new DragState(choice, f.viewModel.rowOf(choice), true);
        for (int action : new int[]{DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DROP, DragEvent.ACTION_DRAG_ENDED})
            target.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(action).setLocalState(state).build());
    }

    /** Places answers on all rows: the first two rows swapped, the others right. */
    private static void placeAll(MatchFragment f) {
        int[] order = question(f).order;
        for (int row = 0; row < 4; row++) {
            // Maps rows 0, 1, 2 and 3 to order indexes 1, 0, 2 and 3, so row 0 gets row 1's flag
            // and row 1 gets row 0's.
            int answer = order[row < 2 ? 1 - row : row];
            drag(f, f.answerFrames[answer], answer, f.questionBoxes[row]);
        }
    }

    @Test
    public void showsTheFourNamesAndFlags() {
        ActivityController<QuizActivity> c = Screens.startMode("Match");
        MatchFragment f = match(c);
        SequenceQuestion q = question(f);
        assertEquals("Match", c.get().getTitle().toString());
        for (int i = 0; i < 4; i++) {
            // Row i names entry order[i] while answer frame i shows entry i's flag, so names and
            // flags come in different orders. The row frames start invisible, and Check stays
            // hidden before any flag is placed.
            assertEquals(q.getEntry(q.order[i]).getText(c.get(), "name").toString(), f.questionTexts[i].getText().toString());
            assertEquals(View.VISIBLE, f.answerFrames[i].getVisibility());
            assertEquals(q.getEntry(i).getResourceId("flag"), flagOf(f.answerFrames[i]));
            assertEquals(View.INVISIBLE, f.questionFrames[i].getVisibility());
        }
        assertEquals(View.INVISIBLE, f.binding.buttonCheck.getVisibility());
    }

    @Test
    public void draggingAFlagPlacesItAndDraggingItAwayFreesIt() {
        MatchFragment f = match(Screens.startMode("Match"));
        int flag = question(f).getEntry(2).getResourceId("flag");
        drag(f, f.answerFrames[2], 2, f.questionBoxes[1]);
        assertEquals(View.VISIBLE, f.questionFrames[1].getVisibility());
        assertEquals(flag, flagOf(f.questionFrames[1]));
        assertEquals(View.INVISIBLE, f.answerFrames[2].getVisibility());

        // Dragging the row's frame back to the answer box empties row 1. Its frame hides, answer
        // frame 2 shows again, and getAnswer(1) gives -1.
        drag(f, f.questionFrames[1], 2, f.binding.answerBox);
        assertEquals(View.INVISIBLE, f.questionFrames[1].getVisibility());
        assertEquals(View.VISIBLE, f.answerFrames[2].getVisibility());
        assertEquals(-1, f.viewModel.getAnswer(1));
    }

    @Test
    public void checkColoursTheRowsAndNamesTheWrongFlags() {
        ActivityController<QuizActivity> c = Screens.startMode("Match");
        MatchFragment f = match(c);
        placeAll(f);
        assertEquals(View.VISIBLE, f.binding.buttonCheck.getVisibility());
        assertEquals("Check", f.binding.buttonCheck.getText().toString());
        f.binding.buttonCheck.performClick();
        SequenceQuestion q = question(f);
        for (int row = 0; row < 4; row++) {
            // Filters are compared by identity. Rows 0 and 1 get wrongFilter and show the name of
            // the entry whose flag they hold: row 0 holds order[1]'s flag and shows that name.
            // Rows 2 and 3 keep an empty, gone info.
            assertSame(row < 2 ? f.wrongFilter : f.correctFilter, f.questionBoxes[row].getBackground().getColorFilter());
            String right = row < 2 ? q.getEntry(q.order[1 - row]).getText(c.get(), "name").toString() : "";
            assertEquals(right, f.answerInfos[row].getText().toString());
            assertEquals(row < 2 ? View.VISIBLE : View.GONE, f.answerInfos[row].getVisibility());
        }
        assertEquals("Continue", f.binding.buttonCheck.getText().toString());
    }

    @Test
    public void continueMovesOn() {
        ActivityController<QuizActivity> c = Screens.startMode("Match");
        MatchFragment f = match(c);
        placeAll(f);
        // The first click checks the rows and the second continues.
        f.binding.buttonCheck.performClick();
        f.binding.buttonCheck.performClick();
        Screens.idle();
        assertEquals(1, c.get().quizHelper.answered);
        // Two wrong rows make the whole question count as wrong: answered is 1 and correct is 0.
        assertEquals(0, c.get().quizHelper.correct);
        assertNotSame(f, match(c));
        assertFalse(match(c).viewModel.answered);
    }

    @Test
    public void aRecreatedScreenKeepsThePlacementsAndTheCheck() {
        ActivityController<QuizActivity> c = Screens.startMode("Match");
        MatchFragment f = match(c);
        placeAll(f);
        f.binding.buttonCheck.performClick();
        // Takes a copy, so the later comparison does not depend on whether the live array is
        // changed.
        int[] placed = f.viewModel.placement.getValue().clone();
        Bundle saved = new Bundle();
        c.saveInstanceState(saved);

        ActivityController<QuizActivity> again = Robolectric.buildActivity(QuizActivity.class, c.getIntent()).setup(saved);
        Screens.idle();
        MatchFragment g = match(again);
        // The rebuilt fragment has its own view model, so the placements, the answered flag, the
        // button text and the filters must all come back from the Bundle.
        assertNotSame(f.viewModel, g.viewModel);
        assertArrayEquals(placed, g.viewModel.placement.getValue());
        assertTrue(g.viewModel.answered);
        assertEquals("Continue", g.binding.buttonCheck.getText().toString());
        assertSame(g.wrongFilter, g.questionBoxes[0].getBackground().getColorFilter());
        assertEquals(View.VISIBLE, g.questionFrames[3].getVisibility());
    }
}
