package app.util;

import android.content.Context;
import android.util.TypedValue;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

/**
 * Reads texts and colours from the app's resources.
 */
public final class ResourceText {
    private ResourceText() {
    }

    @NonNull
    public static String getString(@NonNull Context context, @StringRes int resId) {
        return context.getString(resId);
    }

    @NonNull
    public static String getText(@NonNull Context context, @StringRes int resId) {
        return context.getText(resId).toString();
    }

    /**
     * Returns the colour of a theme attribute, or the colour resource {@code fallback} when the
     * theme does not set it.
     */
    public static int resolveColor(@NonNull Context context, @AttrRes int attr,
                                   @ColorRes int fallback) {
        final var value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)) {
            return value.resourceId != 0
                    ? ContextCompat.getColor(context, value.resourceId)
                    : value.data;
        }
        return ContextCompat.getColor(context, fallback);
    }
}
