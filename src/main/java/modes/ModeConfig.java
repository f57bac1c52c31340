package modes;

import androidx.annotation.Nullable;

/**
 * Options of a quiz mode: the object that {@code QuizMode.config} holds.
 */
public final class ModeConfig {
    /** The field that names an entry, or null for "name". */
    @Nullable
    public final String nameProperty;
    /** Whether the host's Next button moves on once the answer is shown. */
    public final boolean autoNext;

    public ModeConfig(@Nullable String nameProperty, boolean autoNext) {
        this.nameProperty = nameProperty;
        this.autoNext = autoNext;
    }
}
