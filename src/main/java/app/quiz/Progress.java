package app.quiz;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The best result of each mode, kept in SharedPreferences.
 */
public final class Progress {
    public static final String PREFERENCES = "progress";

    private Progress() {
    }

    public static SharedPreferences get(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** Returns the best result of a mode: right answers of a round, 0 when none was played. */
    public static int getBest(Context context, String modeName) {
        return get(context).getInt(modeName, 0);
    }

    /** Keeps a round's result when it is better than the best so far. */
    public static void putResult(Context context, String modeName, int result) {
        if (result > getBest(context, modeName)) {
            get(context).edit().putInt(modeName, result).apply();
        }
    }

    /** Forgets the results of the given modes. */
    public static void clear(Context context, String... modeNames) {
        final SharedPreferences.Editor editor = get(context).edit();
        for (String name : modeNames) editor.remove(name);
        editor.apply();
    }
}
