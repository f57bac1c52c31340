package data;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import quiz.MenuItem;

/**
 * A menu of the app: its rows, and the groups it opens. A module group's rows are installed on
 * demand as the module {@link #moduleName}.
 */
public final class Group {
    public final String name;
    @StringRes
    public final int titleRes;
    @DrawableRes
    public final int iconRes;
    /** The groups this group's rows open. */
    public final List<Group> children = new ArrayList<>();
    public final List<MenuItem> items;
    @Nullable
    public final String moduleName;

    public Group(String name, @StringRes int titleRes, @DrawableRes int iconRes,
                 @Nullable String moduleName, MenuItem... items) {
        this.name = name;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.moduleName = moduleName;
        this.items = Arrays.asList(items);
    }

    /** The names of the modes of this group's rows and of its groups' rows. */
    public List<String> getModeNames() {
        final List<String> names = new ArrayList<>();
        for (MenuItem item : items) {
            if (item.modeName != null) names.add(item.modeName);
            final Group group = item.getGroup();
            if (group != null) names.addAll(group.getModeNames());
        }
        return names;
    }
}
