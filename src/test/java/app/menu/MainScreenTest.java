/*
 * Robolectric tests of the main screen. MainActivity holds a ModeMenuFragment menu of groups,
 * modes and a reset row, and a MainFragment with products, a promo dialog, a privacy dialog and a
 * banner. Helpers find a menu row by mode or group name through Screens and read its texts by view
 * id. Best scores are written with Progress.putResult before the activity starts, so the menu
 * shows them when it first binds. Purchases, consent, module install and the banner are checked
 * through the managers and fragment fields the screen uses.
 */
package app.menu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.asmolgam.europe.R;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.main.MainActivity;
import app.main.QuizActivity;
import app.main.Screens;
import app.quiz.Progress;
import billing.PurchaseManager;
import consent.ConsentManager;
import com.google.ads.consent.ConsentStatus;
import modes.ModeRegistry;
import quiz.MenuItem;
import quiz.ModeMenuFragment;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The application context that the Progress reads and writes go through.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * A name can belong to both a mode and a group, as Capitals does. Which row is found then
     * depends on the menu currently shown.
     */
    private static View row(MainActivity activity, String modeOrGroup) {
        ModeMenuFragment menu = Screens.menu(activity);
        return Screens.row(menu, Screens.position(menu,
                item -> modeOrGroup.equals(item.modeName) || modeOrGroup.equals(item.groupName)));
    }

    private static MainFragment main(MainActivity activity) {
        return (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    @Test
    public void mainMenuShowsGroupsModesQuizzesAndProgress() {
        // Scores are out of 10: Flags at 10 gets the star and Maps at 6 does not. The Capitals
        // group line reads 5/40, with CapitalTiles' 5 as its only score.
        Progress.putResult(app, "Flags", 10);
        Progress.putResult(app, "Maps", 6);
        Progress.putResult(app, "CapitalTiles", 5);
        MainActivity activity = Screens.startApp().get();
        ModeMenuFragment menu = Screens.menu(activity);
        assertEquals("MainMenu", menu.group.name);
        HashSet<Integer> types = new HashSet<>();
        // All eight view types, 0 to 7, must appear among the main menu's rows.
        for (int i = 0; i < menu.adapter.getItemCount(); i++) types.add(menu.adapter.getItemViewType(i));
        assertEquals(new HashSet<>(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7)), types);
        HashSet<String> modes = new HashSet<>();
        // The main menu group must name every mode in ModeRegistry.MODES, with none missing and
        // none extra.
        for (app.quiz.QuizMode mode : ModeRegistry.MODES) modes.add(mode.name);
        assertEquals(modes, new HashSet<>(menu.group.getModeNames()));

        assertEquals("10/10", text(row(activity, "Flags"), R.id.mode_progress));
        assertEquals(View.VISIBLE, row(activity, "Flags").findViewById(R.id.mode_star).getVisibility());
        assertEquals("6/10", text(row(activity, "Maps"), R.id.mode_progress));
        assertEquals(View.INVISIBLE, row(activity, "Maps").findViewById(R.id.mode_star).getVisibility());
        assertEquals("Capitals", text(row(activity, "Capitals"), R.id.mode_name));
        assertEquals("5/40", text(row(activity, "Capitals"), R.id.group_progress));
        assertEquals("Learn the countries card by card", text(row(activity, "Flashcards"), R.id.mode_subtitle));
    }

    @Test
    public void groupOpensAndBackReturns() {
        MainActivity activity = Screens.startApp().get();
        // Opening a group replaces the menu and the title. Back restores the main menu and the app
        // title.
        row(activity, "Capitals").performClick();
        Screens.idle();
        ModeMenuFragment menu = Screens.menu(activity);
        assertEquals("Capitals", menu.group.name);
        assertEquals("Capitals", activity.getTitle().toString());
        assertEquals("Capitals on the map", text(row(activity, "CapitalsMap"), R.id.mode_name));
        activity.onBackPressed();
        Screens.idle();
        assertEquals("MainMenu", Screens.menu(activity).group.name);
        assertEquals("Europe Quiz", activity.getTitle().toString());
    }

    @Test
    public void rowStartsItsMode() {
        MainActivity activity = Screens.startApp().get();
        Screens.tap(activity, item -> "Capitals".equals(item.groupName));
        Screens.tap(activity, item -> "CapitalsFlags".equals(item.modeName));
        // Starting a mode launches QuizActivity and passes the mode name in the "mode-name" extra.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuizActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("CapitalsFlags", intent.getStringExtra("mode-name"));
    }

    private static AlertDialog reset(MainActivity activity) {
        ModeMenuFragment menu = Screens.menu(activity);
        Screens.row(menu, Screens.position(menu, item -> item.viewType == MenuItem.TYPE_RESET))
                .findViewById(R.id.card_view).performClick();
        Screens.idle();
        // The dialog is read from Robolectric's record of the latest AlertDialog, after idling
        // lets it show.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void resetClearsGroupThenAll() {
        // A reset inside the Capitals group clears only that group, so Capitals drops to 0 while
        // Flags keeps 7. The same reset from the main menu then clears Flags too.
        Progress.putResult(app, "Flags", 7);
        Progress.putResult(app, "Capitals", 4);
        MainActivity activity = Screens.startApp().get();
        Screens.tap(activity, item -> "Capitals".equals(item.groupName));
        AlertDialog dialog = reset(activity);
        assertEquals("Reset progress (Capitals)", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertEquals(0, Progress.getBest(app, "Capitals"));
        assertEquals(7, Progress.getBest(app, "Flags"));
        assertEquals("0/10", text(row(activity, "Capitals"), R.id.mode_progress));

        activity.onBackPressed();
        Screens.idle();
        reset(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertEquals(0, Progress.getBest(app, "Flags"));
        assertEquals("0/10", text(row(activity, "Flags"), R.id.mode_progress));
    }

    @Test
    public void moduleGroupInstallsThenOpens() {
        MainActivity activity = Screens.startApp().get();
        row(activity, "Countries").performClick();
        Screens.idle();
        // The first tap on the Countries group starts a module download, which shows the info text
        // and progress layout. After a second of idling both are gone, and a second tap opens the
        // group.
        assertEquals("Downloading…", text(row(activity, "Countries"), R.id.module_info));
        assertEquals(View.VISIBLE,
                row(activity, "Countries").findViewById(R.id.module_install_progress_layout).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View card = row(activity, "Countries");
        assertEquals(View.GONE, card.findViewById(R.id.module_info).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.module_install_progress_layout).getVisibility());
        card.performClick();
        Screens.idle();
        assertEquals("Countries", Screens.menu(activity).group.name);
        assertEquals("Countries", text(row(activity, "Countries"), R.id.mode_name));
    }

    @Test
    public void productsShowPricesAndPurchases() {
        MainActivity activity = Screens.startApp().get();
        RecyclerView list = main(activity).requireView().findViewById(R.id.list_products);
        // There are three products, and position 0 is the one that removes ads.
        assertEquals(3, list.getAdapter().getItemCount());
        View noAds = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Remove ads", text(noAds, R.id.product_title));
        assertEquals("€2.99", text(noAds, R.id.product_price));
        assertEquals("€4.99", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.product_price));
        assertEquals("€0.99", text(list.findViewHolderForAdapterPosition(2).itemView, R.id.product_price));

        // A tap whose purchase comes back unpaid shows a toast, and nothing is marked purchased.
        noAds.performClick();
        assertEquals("The purchase was not paid", ShadowToast.getTextOfLatestToast());
        assertFalse(PurchaseManager.getInstance().isPurchased(1));

        // Once the service holds no_ads, rows 0 and 1 read Purchased while row 2 keeps its price,
        // and row 0 stops taking taps.
        PurchaseManager.getInstance().service.addPurchase("no_ads");
        Screens.idle();
        assertEquals("Purchased", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.product_price));
        assertEquals("Purchased", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.product_price));
        assertEquals("€0.99", text(list.findViewHolderForAdapterPosition(2).itemView, R.id.product_price));
        assertFalse(list.findViewHolderForAdapterPosition(0).itemView.isEnabled());
    }

    @Test
    public void promoDialogOpensStorePage() {
        MainActivity activity = Screens.startApp().get();
        // The promo dialog lists six apps. Tapping the first starts an ACTION_VIEW intent for its
        // store page, and the negative button closes the dialog.
        main(activity).requireView().findViewById(R.id.button_promo).performClick();
        Screens.idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("More quiz apps", shadowOf(dialog).getTitle().toString());
        RecyclerView list = dialog.findViewById(R.id.list_promo);
        assertEquals(6, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Flags Quiz", text(first, R.id.promo_name));
        first.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.asmolgam.flags", intent.getDataString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void privacyDialogReachesConsentForm() {
        MainActivity activity = Screens.startApp().get();
        main(activity).requireView().findViewById(R.id.button_privacy).performClick();
        AlertDialog privacy = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Privacy", shadowOf(privacy).getTitle().toString());
        // The privacy dialog's positive button opens a second dialog, the consent form, while the
        // status stays UNKNOWN because no choice was made.
        privacy.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(privacy, form);
        assertEquals("Consent", shadowOf(form).getTitle().toString());
        assertEquals(ConsentStatus.UNKNOWN, ConsentManager.getInstance().status);
    }

    @Test
    public void bannerLoadsThroughAdsStandIn() {
        // With no ad to show, the error text is kept in bannerError and the banner view is gone.
        MainFragment main = main(Screens.startApp().get());
        assertEquals("No ad available", main.bannerError);
        assertEquals(View.GONE, main.banner.getVisibility());
    }
}
