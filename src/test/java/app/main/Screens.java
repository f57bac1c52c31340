package app.main;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.asmolgam.europe.R;

import java.time.Duration;
import java.util.List;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import quiz.MenuItem;
import quiz.ModeMenuFragment;

/**
 * Starts the app's screens in tests as a user reaches them.
 */
public final class Screens {
    private Screens() {
    }

    /** Starts the app at its launcher, the main screen. */
    public static ActivityController<MainActivity> startApp() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    /**
     * Starts a quiz mode from the menu: taps its row, opening (and first installing) the group
     * that holds it, and starts QuizActivity with the Intent the tap sent; lets it settle.
     */
    public static ActivityController<QuizActivity> startMode(String modeName) {
        MainActivity main = startApp().get();
        for (int i = 0; i < 3 && position(menu(main), item -> modeName.equals(item.modeName)) < 0; i++) {
            tap(main, item -> item.getGroup() != null && item.getGroup().getModeNames().contains(modeName));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        tap(main, item -> modeName.equals(item.modeName));
        Intent intent = shadowOf(main).getNextStartedActivity();
        ActivityController<QuizActivity> controller = Robolectric.buildActivity(QuizActivity.class, intent).setup();
        idle();
        return controller;
    }

    /** The menu shown: a group's menu, or the main menu inside the main screen. */
    public static ModeMenuFragment menu(MainActivity activity) {
        Fragment top = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        if (top instanceof ModeMenuFragment) return (ModeMenuFragment) top;
        return (ModeMenuFragment) top.getChildFragmentManager().findFragmentById(R.id.menu_container);
    }

    /** The position of the first row that matches, or -1. */
    public static int position(ModeMenuFragment menu, Predicate<MenuItem> match) {
        List<MenuItem> items = menu.group.items;
        for (int i = 0; i < items.size(); i++) if (match.test(items.get(i))) return i;
        return -1;
    }

    /** The view of a menu row, scrolled into sight. */
    public static View row(ModeMenuFragment menu, int position) {
        RecyclerView list = (RecyclerView) menu.requireView();
        list.scrollToPosition(position);
        for (int i = 0; i < 10 && list.findViewHolderForAdapterPosition(position) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the first row of the menu shown that matches, and lets the tap settle. */
    public static void tap(MainActivity activity, Predicate<MenuItem> match) {
        ModeMenuFragment menu = menu(activity);
        row(menu, position(menu, match)).performClick();
        idle();
    }

    /** Runs what is waiting on the main thread, the moves to the next question included. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
