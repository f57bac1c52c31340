/*
 * Robolectric tests of the Countries mode. A CategoryListFragment shows one page per entry in a
 * pager, above a row of tabs holding the entry names. open() starts the mode and takes the
 * fragment from the quiz container, and page() finds the fragment of the current page by its tag.
 * The tests check what a page shows and that the tabs and the pager follow each other both ways:
 * tapping a tab turns the page, and swiping the page moves the selected tab.
 */
package app.match;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.asmolgam.europe.R;
import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.main.QuizActivity;
import app.main.Screens;
import app.quiz.DataEntry;

@RunWith(RobolectricTestRunner.class)
public class CountriesModeTest {
    /**
     * Glide keeps a process-wide instance, so it is torn down after each test.
     */
    @After
    public void tearDown() {
        Glide.tearDown();
    }

    private static CategoryListFragment open() {
        QuizActivity activity = Screens.startMode("Countries").get();
        return (CategoryListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.quiz_container);
    }

    private static String name(CategoryListFragment f, int position) {
        return f.getEntry(position).getText(f.requireContext(), "name").toString();
    }

    /** The view of the page shown. */
    private static View page(CategoryListFragment f) {
        // ViewPager2's FragmentStateAdapter tags its fragments "f" plus the item id, which is the
        // position by default. requireView throws if that page has no view yet.
        return f.getChildFragmentManager().findFragmentByTag("f" + f.pager.getCurrentItem()).requireView();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void tabsShowTheNamesWithTheCurrentOneSelected() {
        CategoryListFragment f = open();
        int current = f.pager.getCurrentItem();
        // The pager opens on the selected entry of the mode's current question.
        assertEquals(f.mode.currentQuestion.getSelectedIndex(), current);
        // The adapter must hold 51 tabs, while only the laid-out ones are children. Each child is
        // checked against its own adapter position, and only the current one may be selected.
        assertEquals(51, f.tabsView.getAdapter().getItemCount());
        assertTrue(f.tabsView.getChildCount() > 1);
        for (int i = 0; i < f.tabsView.getChildCount(); i++) {
            TextView tab = (TextView) f.tabsView.getChildAt(i);
            int position = f.tabsView.getChildAdapterPosition(tab);
            assertEquals(name(f, position), tab.getText().toString());
            assertEquals(position == current, tab.isSelected());
        }
        assertNotNull(f.tabsView.findViewHolderForAdapterPosition(current));
    }

    @Test
    public void aPageShowsTheCountry() throws InterruptedException {
        CategoryListFragment f = open();
        View page = page(f);
        ImageView flag = page.findViewById(R.id.image_flag);
        // Polls up to 200 times, 10 ms apart, idling the looper each time until Glide sets the
        // flag drawable.
        for (int i = 0; i < 200 && flag.getDrawable() == null; i++) {
            Thread.sleep(10);
            Screens.idle();
        }
        assertNotNull(flag.getDrawable());
        assertNotNull(((ImageView) page.findViewById(R.id.image_map)).getDrawable());
        DataEntry entry = f.getEntry(f.pager.getCurrentItem());
        assertEquals(entry.getText(f.requireContext(), "name").toString(), text(page, R.id.text_country));
        // The capital and currency lines put English labels before the entry's text.
        assertEquals("Capital: " + entry.getText(f.requireContext(), "capital"), text(page, R.id.text_capital));
        assertEquals("Currency: " + entry.getText(f.requireContext(), "currency"), text(page, R.id.text_currency));
    }

    @Test
    public void tappingATabTurnsThePageAndSwipingMovesTheTab() {
        CategoryListFragment f = open();
        View tab = f.tabsView.getChildAt(1);
        int tapped = f.tabsView.getChildAdapterPosition(tab);
        tab.performClick();
        Screens.idle();
        assertEquals(tapped, f.pager.getCurrentItem());
        assertEquals(name(f, tapped), text(page(f), R.id.text_country));

        // A fake drag of 80% of the width to the left must take the pager to the next page.
        f.pager.beginFakeDrag();
        f.pager.fakeDragBy(-f.pager.getWidth() * 0.8f);
        f.pager.endFakeDrag();
        // Fifty steps of 16 ms, 800 ms in all, let the settling animation run frame by frame
        // before the position is read.
        for (int i = 0; i < 50; i++) ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        assertEquals(tapped + 1, f.pager.getCurrentItem());
        // selectedPosition and the selected state of both holders show that the tab row followed
        // the swipe.
        assertEquals(tapped + 1, f.tabsView.selectedPosition);
        assertTrue(f.tabsView.findViewHolderForAdapterPosition(tapped + 1).itemView.isSelected());
        assertFalse(f.tabsView.findViewHolderForAdapterPosition(tapped).itemView.isSelected());
    }
}
