package data;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * Another quiz app of the same maker, shown in the promo dialog.
 */
public final class PromoApp {
    @StringRes
    public final int nameRes;
    @DrawableRes
    public final int iconRes;
    /** The last part of the app's package name. */
    public final String id;

    public PromoApp(@StringRes int nameRes, @DrawableRes int iconRes, String id) {
        this.nameRes = nameRes;
        this.iconRes = iconRes;
        this.id = id;
    }

    /** The app's page in the store. */
    public String getStoreUrl() {
        return "market://details?id=com.asmolgam." + id;
    }
}
