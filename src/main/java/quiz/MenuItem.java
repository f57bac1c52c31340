package quiz;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import data.Group;
import data.GroupRegistry;

/**
 * One row of a menu. Its view type picks the row's layout and holder in MenuAdapter.
 */
public final class MenuItem {
    public static final int TYPE_GROUP = 0;
    public static final int TYPE_MODE = 1;
    public static final int TYPE_QUIZ = 2;
    public static final int TYPE_RESET = 3;
    public static final int TYPE_HEADER = 4;
    public static final int TYPE_SUBHEADER = 5;
    public static final int TYPE_SPACE = 6;
    public static final int TYPE_MODULE_GROUP = 7;

    public final int viewType;
    /** The mode a mode or quiz row starts. */
    @Nullable
    public final String modeName;
    /** The group a group row opens, or a reset row clears. */
    @Nullable
    public final String groupName;
    /** A header's text, or a mode row's subtitle. */
    @StringRes
    public final int textRes;

    private MenuItem(int viewType, @Nullable String modeName, @Nullable String groupName, @StringRes int textRes) {
        this.viewType = viewType;
        this.modeName = modeName;
        this.groupName = groupName;
        this.textRes = textRes;
    }

    /** A group, module group or reset row. */
    public MenuItem(int viewType, String groupName) {
        this(viewType, null, groupName, 0);
    }

    /** A header or a space. */
    public MenuItem(int viewType, @StringRes int textRes) {
        this(viewType, null, null, textRes);
    }

    public static MenuItem quiz(String modeName) {
        return new MenuItem(TYPE_QUIZ, modeName, null, 0);
    }

    public static MenuItem mode(String modeName, @StringRes int subtitleRes) {
        return new MenuItem(TYPE_MODE, modeName, null, subtitleRes);
    }

    public int getViewType() {
        return viewType;
    }

    /** The group a group or module group row opens; null for other rows. */
    @Nullable
    public Group getGroup() {
        return viewType == TYPE_GROUP || viewType == TYPE_MODULE_GROUP ? GroupRegistry.findByName(groupName) : null;
    }

    public void bind(MenuViewHolder holder, Context context) {
        holder.bind(this, context);
    }
}
