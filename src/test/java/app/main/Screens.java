package app.main;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app's screens in tests as a user reaches them.
 */
public final class Screens {
    private Screens() {
    }

    /** Starts a quiz mode as the menu does, and lets it settle. */
    public static ActivityController<QuizActivity> startMode(String modeName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuizActivity.class)
                .putExtra("mode-name", modeName);
        ActivityController<QuizActivity> controller =
                Robolectric.buildActivity(QuizActivity.class, intent).setup();
        idle();
        return controller;
    }

    /** Runs what is waiting on the main thread, the moves to the next question included. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
