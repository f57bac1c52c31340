package billing;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import b2.ProductDetails;

/**
 * A product of the store and the feature it gives. Flags: 2 counts it bought only when owned
 * itself, 8 hides it from the list.
 */
public final class Product {
    public final String id;
    @StringRes
    public final int titleRes;
    @DrawableRes
    public final int iconRes;
    public final int featureId;
    public final int flags;
    /** The hints a hints product gives. */
    public final int hintCount;
    /** The store's details, the price among them; null until the store has answered. */
    @Nullable
    public ProductDetails details;
    boolean owned;

    public Product(String id, @StringRes int titleRes, @DrawableRes int iconRes, int featureId, int flags,
                   int hintCount) {
        this.id = id;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.featureId = featureId;
        this.flags = flags;
        this.hintCount = hintCount;
    }

    public boolean isOwned() {
        return owned;
    }

    /** Whether the store offers the product. */
    public synchronized boolean isAvailable() {
        return details != null;
    }
}
