/*
 * Lists every quiz mode of the app in one fixed array and finds a mode by name with a linear
 * search. Each entry passes a name, a title string, a data set name, two field names, a question
 * type, two counts, a screen class given as a string, and a ModeConfig. Mode names here must match
 * the mode names of MenuItem rows in GroupRegistry, since holders look modes up from the row's
 * name.
 */
package modes;

import androidx.annotation.Nullable;

import com.asmolgam.europe.R;

import app.quiz.QuizMode;
import app.type.QuestionTypes;

/**
 * The quiz modes of the app, found by name.
 */
public final class ModeRegistry {
    /**
     * getQuizMode returns the first match, so names must be unique. Screen classes are plain
     * strings, so the compiler does not catch a renamed class. Only the Countries entry sets a
     * name field in its ModeConfig, and autoNext is false only for Flashcards, Match and
     * Countries.
     */
    public static final QuizMode[] MODES = {
            new QuizMode("Flags", R.string.mode_flags, "Flags_data", "flag", "name",
                    QuestionTypes.CHOICE, 4, 10, "app.match.QuizFragment",
                    new ModeConfig(null, true)),
            new QuizMode("CapitalTiles", R.string.mode_capital_tiles, "Capitals_data", "name",
                    "capital", QuestionTypes.CHOICE, 4, 10, "app.quiz.card.FlagNameFragment",
                    new ModeConfig(null, true)),
            new QuizMode("Capitals", R.string.mode_capitals, "Capitals_data", "name", "capital",
                    QuestionTypes.CHOICE, 4, 10, "app.quiz.card.NameQuestionFragment",
                    new ModeConfig(null, true)),
            new QuizMode("CapitalsFlags", R.string.mode_capitals_flags, "CapitalsMaps_data",
                    "name", "capital", QuestionTypes.CHOICE, 4, 10,
                    "app.quiz.card.CapitalQuestionFragment", new ModeConfig(null, true)),
            new QuizMode("CapitalsMap", R.string.mode_capitals_map, "CapitalsMaps_data", "map",
                    "capital", QuestionTypes.CHOICE, 4, 10,
                    "app.quiz.card.CapitalQuestionFragment", new ModeConfig(null, true)),
            new QuizMode("Maps", R.string.mode_maps, "Maps_data", "map", "name",
                    QuestionTypes.CHOICE, 4, 10, "app.match.QuizFragment",
                    new ModeConfig(null, true)),
            new QuizMode("Currencies", R.string.mode_currencies, "Currencies_data", "name",
                    "currency", QuestionTypes.CHOICE, 4, 10, "app.quiz.card.NameQuestionFragment",
                    new ModeConfig(null, true)),
            new QuizMode("Flashcards", R.string.Flashcards, "All_data", "flag", "name",
                    QuestionTypes.CARD, 1, 10, "app.quiz.card.CountryCardBinder",
                    new ModeConfig(null, false)),
            new QuizMode("Match", R.string.mode_match, "Flags_data", "name", "flag",
                    QuestionTypes.SEQUENCE, 4, 10, "app.match.MatchFragment",
                    new ModeConfig(null, false)),
            new QuizMode("Countries", R.string.mode_countries, "All_data", "flag", "name",
                    QuestionTypes.BROWSE, 0, 0, "app.match.CategoryListFragment",
                    new ModeConfig("name", false)),
    };

    private ModeRegistry() {
    }

    @Nullable
    public static QuizMode getQuizMode(@Nullable String name) {
        // Returns null for a null or unknown name. ModeViewHolder and QuizViewHolder use the
        // result without a check, so a row must name a listed mode.
        for (QuizMode mode : MODES) {
            if (mode.name.equals(name)) return mode;
        }
        return null;
    }

    @Nullable
    public static QuizMode getMode(@Nullable String name) {
        // Same lookup as getQuizMode under a second name.
        return getQuizMode(name);
    }
}
