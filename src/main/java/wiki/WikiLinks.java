package wiki;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;

import app.core.AppInitializer;
import app.core.DelegateHolder;
import app.quiz.DataEntry;

/**
 * Makes the addresses of the wiki articles of entries.
 */
public final class WikiLinks {
    public static final WikiLinks links = new WikiLinks();

    public static WikiLinks get() {
        return links;
    }

    /**
     * Returns the address of the entry's article in the app's language, or null when the entry
     * has none.
     */
    @Nullable
    public String getArticleUrl(Context context, @Nullable DataEntry entry) {
        final var config = AppInitializer.getInstance().config;
        final String name = DelegateHolder.instance.resolveWikiString(context, entry);
        if (name == null) return null;
        return "https://" + getWikiLanguage(config.getLanguage()) + ".wikipedia.org/wiki/"
                + Uri.encode(name.replace(' ', '_'), "_()");
    }

    /** Returns the wiki's code of an app language. */
    public static String getWikiLanguage(String language) {
        switch (language) {
            case "iw": return "he";
            case "nb": return "no";
            case "pt-PT": return "pt";
            default: return language;
        }
    }
}
