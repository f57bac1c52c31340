/*
 * Robolectric tests that start each multiple-choice quiz mode through Screens.startMode and check
 * the QuizFragment placed in the quiz container: what its question view and four answer rows show,
 * and how a tap is coloured, sounded and scored. The helpers reach into the fragment. question()
 * takes the first child of the question container, choice() takes the RecyclerHolder at an adapter
 * position, and background() reads a row's colour. Sounds and Glide keep static state, so it is
 * reset around every test. Image checks go through loaded(), because Glide may set a drawable only
 * after the view is bound.
 */
package app.match;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.asmolgam.europe.R;
import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSoundPool;

import java.time.Duration;

import app.main.QuizActivity;
import app.main.Screens;
import app.quiz.DataEntry;
import app.quiz.ImageConfig;
import app.quiz.Question;
import app.widget.RecyclerHolder;
import audio.Sounds;

@RunWith(RobolectricTestRunner.class)
public class ChoiceModesTest {
    /**
     * Sounds holds its pool and loaded set in static fields that all tests in the JVM share.
     * Nulling the pool and emptying the set keeps each test from starting with sounds left over
     * from an earlier one.
     */
    @Before
    public void clearSounds() {
        Sounds.pool = null;
        Sounds.loaded.clear();
    }

    /**
     * Glide keeps a process-wide instance. Tearing it down after each test keeps its requests and
     * caches out of the next test.
     */
    @After
    public void tearDown() {
        Glide.tearDown();
    }

    /**
     * After an answer moves on, a new fragment instance is found here. The tests compare instances
     * to see that the question changed.
     */
    private static QuizFragment shown(QuizActivity activity) {
        return (QuizFragment) activity.getSupportFragmentManager().findFragmentById(R.id.quiz_container);
    }

    private static QuizFragment start(String mode) {
        return shown(Screens.startMode(mode).get());
    }

    /**
     * The question layout differs by mode. Some modes show a ViewGroup of a text and an image,
     * others a single TextView or ImageView, and each test casts to match.
     */
    private static View question(QuizFragment f) {
        return ((ViewGroup) f.requireView().findViewById(R.id.question_container)).getChildAt(0);
    }

    /**
     * Gives null for a position with no bound view holder, so the tests rely on all four rows
     * being laid out after start.
     */
    private static RecyclerHolder choice(QuizFragment f, int i) {
        return (RecyclerHolder) f.answerList.findViewHolderForAdapterPosition(i);
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /**
     * Throws ClassCastException unless the row background is a plain ColorDrawable. That colour is
     * what gets compared with the fragment's choice, correct and wrong colours.
     */
    private static int background(RecyclerHolder h) {
        return ((ColorDrawable) h.itemView.getBackground()).getColor();
    }

    /** Waits for Glide to show an image. */
    private static boolean loaded(View v) throws InterruptedException {
        // Polls at most 200 times, 10 ms apart, for about two seconds in all. Each round idles the
        // main looper so that a result Glide posts back can be applied.
        for (int i = 0; i < 200 && ((ImageView) v).getDrawable() == null; i++) {
            Thread.sleep(10);
            Screens.idle();
        }
        return ((ImageView) v).getDrawable() != null;
    }

    /** The drawable resources of a map view's layers: the map and its marker. */
    private static int[] layers(View v) {
        // The map image is a LayerDrawable with the map at index 0 and the marker at index 1. Each
        // layer's shadow records the resource id it was created from.
        LayerDrawable d = (LayerDrawable) ((ImageView) v).getDrawable();
        return new int[]{shadowOf(d.getDrawable(0)).getCreatedFromResId(),
                shadowOf(d.getDrawable(1)).getCreatedFromResId()};
    }

    /**
     * Reports raw as loaded to the shadow pool, then requires that raw was played. The shadow is
     * returned so that a caller can also check that other sounds were not played.
     */
    private static ShadowSoundPool playedSound(int raw) {
        ShadowSoundPool pool = shadowOf(Sounds.pool);
        pool.notifyResourceLoaded(raw, true);
        assertTrue(pool.wasResourcePlayed(raw));
        return pool;
    }

    @Test
    public void flagsQuestionShowsTheFlagAndAcceptsTheRightName() throws Exception {
        // The right row is tapped first and a wrong one second. The second tap must change
        // nothing: the other row keeps choiceColor and both counters stay at 1.
        QuizFragment f = start("Flags");
        QuizActivity activity = (QuizActivity) f.requireActivity();
        Question q = f.quizState.question;
        assertTrue(loaded(question(f)));
        assertEquals(4, f.answerList.getAdapter().getItemCount());
        for (int i = 0; i < 4; i++)
            assertEquals(q.getEntry(i).getText(activity, "name").toString(), text(choice(f, i).text));

        RecyclerHolder right = choice(f, q.getSelectedIndex());
        // Adding 1 modulo 4 always picks a different row, even when the right one is last: index 3
        // gives 0.
        RecyclerHolder other = choice(f, (q.getSelectedIndex() + 1) % 4);
        right.itemView.performClick();
        other.itemView.performClick();
        Screens.idle();
        assertEquals(f.correctColor, background(right));
        assertEquals(f.choiceColor, background(other));
        playedSound(R.raw.right);
        assertEquals(1, activity.quizHelper.answered);
        assertEquals(1, activity.quizHelper.correct);
        // The move to the next question is delayed. Idling the main looper for one second lets it
        // run, and a new QuizFragment then replaces f.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotSame(f, shown(activity));
    }

    @Test
    public void mapQuestionsShowTheMapOfTheEntrysImageConfig() {
        QuizFragment f = start("Maps");
        // The selected entry's "map" value is an ImageConfig, and its iconRes and markRes must
        // match the two layers in that order.
        ImageConfig map = (ImageConfig) f.quizState.question.getSelectedEntry().getValue("map");
        assertArrayEquals(new int[]{map.iconRes, map.markRes}, layers(question(f)));

        // Capitals on the map: the map with the capital's marker, the capitals with their flags.
        f = start("CapitalsMap");
        Question q = f.quizState.question;
        map = (ImageConfig) q.getSelectedEntry().getValue("map");
        assertArrayEquals(new int[]{map.iconRes, map.markRes}, layers(question(f)));
        assertEquals(q.getSelectedEntry().getText(f.requireContext(), "capital").toString(),
                text(choice(f, q.getSelectedIndex()).text));
        assertEquals(View.VISIBLE, choice(f, 0).image.getVisibility());
    }

    @Test
    public void capitalsAndCurrenciesAskWithTheEntrysTextOrTheTemplate() {
        QuizFragment f = start("Capitals");
        DataEntry entry = f.quizState.question.getSelectedEntry();
        ViewGroup layout = (ViewGroup) question(f);
        // Capitals asks with the entry's own question string resource, and an image follows as the
        // layout's second child.
        assertEquals(f.getString(entry.getResourceId("question")), text(layout.getChildAt(0)));
        assertTrue(layout.getChildAt(1) instanceof ImageView);

        f = start("Currencies");
        entry = f.quizState.question.getSelectedEntry();
        String name = entry.getText(f.requireContext(), "name").toString();
        Spanned asked = (Spanned) ((TextView) ((ViewGroup) question(f)).getChildAt(0)).getText();
        // Currencies builds its question from a template around the name. The expected English
        // text assumes the default locale.
        assertEquals("What is the currency of " + name + "?", asked.toString());
        // Only the first ForegroundColorSpan is checked, and it must cover exactly the name. The
        // prefix is 24 characters long, so a six-letter name gives a span from 24 to 30.
        ForegroundColorSpan span = asked.getSpans(0, asked.length(), ForegroundColorSpan.class)[0];
        assertEquals(asked.toString().indexOf(name), asked.getSpanStart(span));
        assertEquals(asked.toString().indexOf(name) + name.length(), asked.getSpanEnd(span));
        // The cast holds because the Currencies fragment is a NameQuestionFragment, whose
        // emphasisColor is the colour the span must carry.
        assertEquals(((app.quiz.card.NameQuestionFragment) f).emphasisColor, span.getForegroundColor());
        assertEquals(entry.getText(f.requireContext(), "currency").toString(),
                text(choice(f, f.quizState.question.getSelectedIndex()).text));
        // many countries pay in euros, but each choice is a currency of its own
        java.util.HashSet<String> currencies = new java.util.HashSet<>();
        // Putting the four row texts in a HashSet and expecting size 4 shows that no currency text
        // appears on two rows.
        for (int i = 0; i < 4; i++) currencies.add(text(choice(f, i).text));
        assertEquals(4, currencies.size());
    }

    @Test
    public void capitalsAndFlagsShowsTheNameWithItsFlag() throws Exception {
        // CapitalsFlags asks with the country name as the first child and a flag image as the
        // second.
        QuizFragment f = start("CapitalsFlags");
        Question q = f.quizState.question;
        ViewGroup layout = (ViewGroup) question(f);
        assertEquals(q.getSelectedEntry().getText(f.requireContext(), "name").toString(),
                text(layout.getChildAt(0)));
        assertTrue(loaded(layout.getChildAt(1)));
        // The flags of the capitals would give the answer away.
        assertEquals(View.GONE, choice(f, q.getSelectedIndex()).image.getVisibility());
    }

    @Test
    public void capitalTilesShowTheCapitalAndTilesOfNamesWithFlags() throws Exception {
        QuizFragment f = start("CapitalTiles");
        Question q = f.quizState.question;
        assertEquals(q.getSelectedEntry().getText(f.requireContext(), "capital").toString(),
                text(question(f)));
        for (int i = 0; i < 4; i++) {
            // Each tile's item view wraps a ViewGroup whose first child is the name and whose
            // second is the flag. Row i is compared with entry i, so the rows follow the
            // question's entry order.
            ViewGroup tile = (ViewGroup) ((ViewGroup) choice(f, i).itemView).getChildAt(0);
            assertEquals(q.getEntry(i).getText(f.requireContext(), "name").toString(),
                    text(tile.getChildAt(0)));
            assertTrue(loaded(tile.getChildAt(1)));
        }
    }

    @Test
    public void aWrongAnswerIsMarkedWrong() {
        // A wrong tap colours the tapped row wrongColor and marks the right row correctColor. The
        // fly sound plays instead of the right one, and answered counts 1 while correct stays 0.
        QuizFragment f = start("Capitals");
        QuizActivity activity = (QuizActivity) f.requireActivity();
        RecyclerHolder right = choice(f, f.quizState.question.getSelectedIndex());
        RecyclerHolder wrong = choice(f, (f.quizState.question.getSelectedIndex() + 1) % 4);

        wrong.itemView.performClick();
        Screens.idle();
        assertEquals(f.wrongColor, background(wrong));
        assertEquals(f.correctColor, background(right));
        // After an answer even the right row is disabled, so a late tap on it cannot score.
        assertFalse(right.itemView.isEnabled());
        assertFalse(playedSound(R.raw.fly).wasResourcePlayed(R.raw.right));
        assertEquals(1, activity.quizHelper.answered);
        assertEquals(0, activity.quizHelper.correct);
    }
}
