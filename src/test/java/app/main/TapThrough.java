package app.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.asmolgam.europe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class TapThrough {
    static void show(String what, Activity a) {
        System.out.println("==== " + what + " [" + a.getTitle() + "]");
        StringBuilder sb = new StringBuilder();
        collect(a.getWindow().getDecorView(), sb);
        System.out.println(sb);
    }
    static void collect(View v, StringBuilder sb) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(((TextView) v).getText()).append(" | ");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
    }
    static View firstChoice(Activity a) {
        RecyclerView list = a.findViewById(R.id.answer_list);
        return list == null ? null : list.getChildAt(0);
    }

    @Test
    public void tap() {
        ActivityController<MainActivity> main = Screens.startApp();
        show("main", main.get());
        for (String mode : new String[]{"Flags", "Maps", "Capitals", "Currencies", "CapitalsFlags", "CapitalsMap", "CapitalTiles", "Match", "Countries", "Flashcards"}) {
            QuizActivity q = Screens.startMode(mode).get();
            show(mode, q);
            View choice = firstChoice(q);
            if (choice != null) {
                choice.performClick();
                show(mode + " after tap", q);
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
                show(mode + " next question", q);
            }
        }
        MainActivity m = Screens.startApp().get();
        m.findViewById(R.id.button_promo).performClick();
        Screens.idle();
        Dialog d = ShadowDialog.getLatestDialog();
        System.out.println("==== promo dialog");
        StringBuilder sb = new StringBuilder(); collect(d.getWindow().getDecorView(), sb); System.out.println(sb);
    }
}
