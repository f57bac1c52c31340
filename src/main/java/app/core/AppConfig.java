package app.core;

import com.asmolgam.europe.R;

import java.util.Locale;

/**
 * Settings of the running app that follow the device: its language.
 */
public final class AppConfig {
    /** The languages the app knows, as locale language codes (a "-PT" suffix: Portugal's). */
    public static final String[] LANGUAGES = {"ar", "bg", "cs", "da", "de", "el", "en", "es",
            "fi", "fr", "hr", "hu", "id", "it", "iw", "ja", "ko", "lt", "ms", "nb", "nl", "pl", "pt",
            "pt-PT", "ro", "ru", "sk", "sl", "sv", "tr", "uk", "vi", "zh"};
    /** The R.id.lang_* id of each of {@link #LANGUAGES}. */
    public static final int[] LANGUAGE_IDS = {R.id.lang_ar, R.id.lang_bg, R.id.lang_cs,
            R.id.lang_da, R.id.lang_de, R.id.lang_el, R.id.lang_en, R.id.lang_es, R.id.lang_fi,
            R.id.lang_fr, R.id.lang_hr, R.id.lang_hu, R.id.lang_id, R.id.lang_it, R.id.lang_iw,
            R.id.lang_ja, R.id.lang_ko, R.id.lang_lt, R.id.lang_ms, R.id.lang_nb, R.id.lang_nl,
            R.id.lang_pl, R.id.lang_pt, R.id.lang_pt_pt, R.id.lang_ro, R.id.lang_ru, R.id.lang_sk,
            R.id.lang_sl, R.id.lang_sv, R.id.lang_tr, R.id.lang_uk, R.id.lang_vi, R.id.lang_zh};

    /** The R.id.lang_* id of the app's language; English when the locale's is not known. */
    public final int languageId;

    public AppConfig(Locale locale) {
        String language = locale.getLanguage();
        // Old and new codes of Hebrew, Indonesian and Norwegian
        switch (language) {
            case "he": language = "iw"; break;
            case "in": language = "id"; break;
            case "no": language = "nb"; break;
            case "pt": if ("PT".equals(locale.getCountry())) language = "pt-PT"; break;
        }
        int id = R.id.lang_en;
        for (int i = 0; i < LANGUAGES.length; i++) {
            if (LANGUAGES[i].equals(language)) id = LANGUAGE_IDS[i];
        }
        languageId = id;
    }

    /** Returns the language code of the app's language. */
    public String getLanguage() {
        for (int i = 0; i < LANGUAGE_IDS.length; i++) {
            if (LANGUAGE_IDS[i] == languageId) return LANGUAGES[i];
        }
        return "en";
    }
}
