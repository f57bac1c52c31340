package app.match;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

/**
 * A screen that tells its host what to show around it.
 */
public interface ScreenInfo {
    boolean isBackEnabled();

    boolean isHintAvailable();

    @StringRes
    int getTitleResId();

    /** The title, or null to use {@link #getTitleResId()}. */
    @Nullable
    String getTitle();
}
