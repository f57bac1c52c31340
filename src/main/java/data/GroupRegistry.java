/*
 * Builds the app's three menus as constant Group objects and finds them by name. MAIN_MENU names
 * the other two only as strings in its group rows. The static block then adds those two to its
 * children list, and MenuItem.getGroup turns a row's name back into a Group through findByName. A
 * new group needs both a constant here and an entry in findByName's array, or its rows resolve to
 * null.
 */
package data;

import androidx.annotation.Nullable;

import com.asmolgam.europe.R;

import quiz.MenuItem;

/**
 * The menus of the app. "MainMenu" holds every mode, the capital quizzes in their own group and
 * the country browser in a module installed on demand.
 */
public final class GroupRegistry {
    /**
     * The last row is a reset row carrying "Capitals", so its dialog gets that group's name rather
     * than "MainMenu".
     */
    public static final Group CAPITALS = new Group("Capitals", R.string.group_capitals, R.drawable.ic_group, null,
            MenuItem.quiz("CapitalTiles"), MenuItem.quiz("Capitals"), MenuItem.quiz("CapitalsFlags"),
            MenuItem.quiz("CapitalsMap"), new MenuItem(MenuItem.TYPE_RESET, "Capitals"));
    public static final Group COUNTRIES = new Group("Countries", R.string.group_countries, R.drawable.ic_module,
            "countries", MenuItem.mode("Countries", R.string.subtitle_countries));
    public static final Group MAIN_MENU = new Group("MainMenu", R.string.app_name, R.drawable.ic_group, null,
            new MenuItem(MenuItem.TYPE_HEADER, R.string.header_quizzes),
            MenuItem.quiz("Flags"), MenuItem.quiz("Maps"), MenuItem.quiz("Currencies"), MenuItem.quiz("Match"),
            new MenuItem(MenuItem.TYPE_GROUP, "Capitals"),
            new MenuItem(MenuItem.TYPE_SUBHEADER, R.string.header_practice),
            MenuItem.mode("Flashcards", R.string.subtitle_flashcards),
            new MenuItem(MenuItem.TYPE_MODULE_GROUP, "Countries"),
            new MenuItem(MenuItem.TYPE_RESET, "MainMenu"),
            new MenuItem(MenuItem.TYPE_SPACE, 0));

    static {
        // Static initializers run in textual order, so CAPITALS and COUNTRIES are already built
        // when this block runs.
        MAIN_MENU.children.add(CAPITALS);
        MAIN_MENU.children.add(COUNTRIES);
    }

    private GroupRegistry() {
    }

    @Nullable
    public static Group findByName(@Nullable String name) {
        // Searches in a fixed order and returns null for a null or unknown name, because equals is
        // called on the stored name and is false for a null argument.
        for (Group group : new Group[]{MAIN_MENU, CAPITALS, COUNTRIES}) {
            if (group.name.equals(name)) return group;
        }
        return null;
    }
}
