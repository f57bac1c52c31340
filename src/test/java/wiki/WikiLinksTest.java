/*
 * Checks that WikiLinks builds a Wikipedia article URL in the language of the default locale. The
 * current locale only takes effect after AppInitializer.initialize runs again, so each switch
 * pairs setDefault with initialize.
 */
package wiki;

import static org.junit.Assert.*;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.asmolgam.europe.R;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.AppInitializer;
import app.europe.CountryEntry;
import app.quiz.DatabaseFactory;

@RunWith(RobolectricTestRunner.class)
public class WikiLinksTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The default locale is process-wide, so it is put back to US and re-initialized after each
     * test to keep later tests from inheriting French or Portuguese.
     */
    @After
    public void restoreLocale() {
        Locale.setDefault(Locale.US);
        AppInitializer.initialize();
    }

    @Test
    public void articleUrlInTheAppsLanguage() {
        var all = DatabaseFactory.getDatabase("All_data");
        var ireland = all.getEntry(13);
        var france = all.getEntry(1);

        Locale.setDefault(Locale.FRANCE);
        AppInitializer.initialize();
        // The French title of the article is not a translation of the English one.
        assertEquals("https://fr.wikipedia.org/wiki/Irlande_(pays)",
                WikiLinks.get().getArticleUrl(context, ireland));
        assertEquals("https://fr.wikipedia.org/wiki/France",
                WikiLinks.get().getArticleUrl(context, france));

        Locale.setDefault(new Locale("pt", "PT"));
        AppInitializer.initialize();
        // The title's non-ASCII letter is percent-encoded as UTF-8 bytes.
        assertEquals("https://pt.wikipedia.org/wiki/Rom%C3%AAnia",
                WikiLinks.get().getArticleUrl(context, all.getEntry(23)));

        Locale.setDefault(Locale.US);
        AppInitializer.initialize();
        assertEquals("https://en.wikipedia.org/wiki/Republic_of_Ireland",
                WikiLinks.get().getArticleUrl(context, ireland));
        // a capital entry's article is its capital's
        assertEquals("https://en.wikipedia.org/wiki/London",
                WikiLinks.get().getArticleUrl(context, DatabaseFactory.getDatabase("Capitals_data").getEntry(1)));
        // Both an entry with no article resource and a null entry give null rather than throwing.
        assertNull(WikiLinks.get().getArticleUrl(context, new CountryEntry(99, 0, R.drawable.france)));
        assertNull(WikiLinks.get().getArticleUrl(context, null));
    }
}
