/*
 * Robolectric tests of the Flashcards mode, where each card is a CountryCardBinder fragment in the
 * quiz container. A card first shows only the flag. Show reveals the name, capital, map and
 * currency together with No, Yes and an article button, and Yes scores the card and moves on.
 * After ten cards the result line and the best score appear. Two tests rebuild QuizActivity from a
 * saved Bundle, to check which round and card state comes back and what happens when the saved
 * question no longer fits the mode.
 */
package app.match;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.asmolgam.europe.R;
import com.bumptech.glide.Glide;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.main.QuizActivity;
import app.main.Screens;
import app.quiz.DataEntry;
import app.quiz.Progress;
import app.quiz.card.CountryCardBinder;

@RunWith(RobolectricTestRunner.class)
public class FlashcardModeTest {
    /**
     * Glide keeps a process-wide instance, so it is torn down after each test.
     */
    @After
    public void tearDown() {
        Glide.tearDown();
    }

    private static CountryCardBinder card(QuizActivity activity) {
        return (CountryCardBinder) activity.getSupportFragmentManager().findFragmentById(R.id.quiz_container);
    }

    /**
     * requireView throws once no card is shown, so call this only while a card fragment is
     * present.
     */
    private static boolean shown(QuizActivity activity, int id) {
        return card(activity).requireView().findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void cardRevealsAndCountsEachAnswerOnce() {
        ActivityController<QuizActivity> controller = Screens.startMode("Flashcards");
        QuizActivity activity = controller.get();
        assertEquals("Flashcards", activity.getTitle().toString());
        CountryCardBinder first = card(activity);
        DataEntry entry = first.quizState.getEntry();
        assertTrue(shown(activity, R.id.image_flag));
        for (int id : new int[]{R.id.text_country, R.id.text_capital, R.id.image_map, R.id.text_currency})
            assertFalse(shown(activity, id));
        assertEquals(entry.getText(activity, "name").toString(),
                ((TextView) first.requireView().findViewById(R.id.text_country)).getText().toString());

        // Show reveals all the hidden parts at once, including the three buttons that answer or
        // open the article.
        first.requireView().findViewById(R.id.button_show).performClick();
        for (int id : new int[]{R.id.text_country, R.id.text_capital, R.id.image_map, R.id.text_currency,
                R.id.button_no, R.id.button_yes, R.id.button_wiki})
            assertTrue(shown(activity, id));
        // Once the looper runs the reveal, Show stops taking clicks and sits one card width to the
        // left. With a 1080-pixel card, for example, its translationX is -1080, within half a
        // pixel.
        Screens.idle();
        View show = first.requireView().findViewById(R.id.button_show);
        assertFalse(show.isClickable());
        assertTrue(first.requireView().findViewById(R.id.button_yes).isClickable());
        assertEquals(-first.requireView().getWidth(), show.getTranslationX(), 0.5);

        // The article button sits at a higher z than the card view, so it is drawn above the card.
        assertTrue(first.requireView().findViewById(R.id.button_wiki).getZ()
                > first.requireView().findViewById(R.id.card_view).getZ());
        first.requireView().findViewById(R.id.button_wiki).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The opened URL must be the one WikiLinks gives for the same entry.
        assertEquals(opened.getDataString(), wiki.WikiLinks.get().getArticleUrl(activity, entry));

        // No and then Yes on one card count a single answer, not two.
        first.requireView().findViewById(R.id.button_no).performClick();
        first.requireView().findViewById(R.id.button_yes).performClick();
        assertEquals(1, activity.quizHelper.answered);
        Screens.idle();
        assertNotSame(first, card(activity));
        // The answer also updates the mode's weight for this entry, which must read 30 afterwards.
        assertEquals(30, activity.quizHelper.mode.getWeight(entry));

        // the rest of the round: Next on each card, then the result
        for (int i = 1; i < 10; i++) {
            // Next is pressed on the remaining nine cards, since i runs from 1 to 9.
            card(activity).requireView().findViewById(R.id.button_next).performClick();
            Screens.idle();
        }
        assertEquals(10, activity.quizHelper.answered);
        // With the round over, the container holds no card fragment. The result reads 10 of 10 and
        // is stored as the mode's best.
        assertNull(card(activity));
        TextView result = activity.findViewById(R.id.quiz_result);
        assertEquals("Result: 10 of 10", result.getText().toString());
        assertEquals(10, Progress.getBest(activity, "Flashcards"));
    }

    @Test
    public void recreatingKeepsTheRoundAndTheCard() {
        ActivityController<QuizActivity> controller = Screens.startMode("Flashcards");
        // Next is pressed first, so the saved round already has one answer and is on its second
        // card.
        card(controller.get()).requireView().findViewById(R.id.button_next).performClick();
        Screens.idle();
        DataEntry entry = card(controller.get()).quizState.getEntry();
        // Show is pressed before saving, so the revealed state must also survive.
        card(controller.get()).requireView().findViewById(R.id.button_show).performClick();

        // as after the app's process is gone: only the saved state is left
        Bundle saved = new Bundle();
        controller.saveInstanceState(saved).pause().stop().destroy();
        // The mode object may outlive the activity. Clearing its current question leaves the
        // Bundle as the only place the new activity can restore it from.
        controller.get().quizHelper.mode.currentQuestion = null;
        QuizActivity activity = Robolectric.buildActivity(QuizActivity.class,
                controller.getIntent()).setup(saved).get();
        Screens.idle();
        assertEquals(1, activity.quizHelper.answered);
        // assertSame requires the restored card to point at the same entry object, and the mode
        // and card to share one question.
        assertSame(entry, card(activity).quizState.getEntry());
        assertSame(activity.quizHelper.mode.currentQuestion, card(activity).quizState.question);
        assertTrue(card(activity).quizState.revealed);
        assertTrue(shown(activity, R.id.text_country));
        assertTrue(shown(activity, R.id.button_yes));
    }

    @Test
    public void aSavedQuestionThatNoLongerFitsGivesAFreshOne() throws Exception {
        ActivityController<QuizActivity> controller = Screens.startMode("Flashcards");
        int oldId = controller.get().quizHelper.mode.currentQuestion.id;
        Bundle saved = new Bundle();
        controller.saveInstanceState(saved);
        // The question is saved as JSON under "question". Setting its answer-field to capital
        // makes it a question this mode does not fit, so a fresh question with a new id must
        // replace it.
        JSONObject question = new JSONObject(saved.getString("question"));
        saved.putString("question", question.put("answer-field", "capital").toString());

        ActivityController<QuizActivity> again = Robolectric.buildActivity(QuizActivity.class,
                controller.getIntent()).setup(saved);
        Screens.idle();
        CountryCardBinder fresh = card(again.get());
        assertNotEquals(oldId, fresh.quizState.question.id);
        assertSame(again.get().quizHelper.mode.currentQuestion, fresh.quizState.question);
    }
}
