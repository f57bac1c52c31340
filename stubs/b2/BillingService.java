// Stand-in for Google Play's billing service (BillingClient). It lists the store's prices of the
// app's products, answers every purchase as not paid (USER_CANCELED), and owns only what a test
// adds with its own call to addPurchase; owned products are kept in the app's SharedPreferences
// "billing", as the store keeps them between runs.
package b2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BillingService {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;

    public interface Listener {
        void onPurchasesUpdated(Set<String> productIds);
    }

    /** The store's listing: product id to type and price. */
    private static final Map<String, String[]> LISTING = new LinkedHashMap<>();

    static {
        LISTING.put("no_ads", new String[]{"inapp", "€2.99"});
        LISTING.put("no_ads_year", new String[]{"subs", "€4.99"});
        LISTING.put("hints_5", new String[]{"inapp", "€0.99"});
    }

    private final Context context;
    private final Listener listener;

    public BillingService(Context context, Listener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    private SharedPreferences store() {
        return context.getSharedPreferences("billing", Context.MODE_PRIVATE);
    }

    public List<ProductDetails> queryProductDetails(List<String> productIds) {
        final List<ProductDetails> result = new ArrayList<>();
        for (String id : productIds) {
            final String[] listing = LISTING.get(id);
            if (listing != null) result.add(new ProductDetails(id, listing[0], listing[1]));
        }
        return result;
    }

    public Set<String> queryPurchases() {
        return new HashSet<>(store().getStringSet("owned", new HashSet<>()));
    }

    /** The purchase is not paid: the answer is always USER_CANCELED and nothing is owned. */
    public int launchBillingFlow(Activity activity, ProductDetails details) {
        return USER_CANCELED;
    }

    /** Owns a product; only a test calls this. */
    public void addPurchase(String productId) {
        final Set<String> owned = queryPurchases();
        owned.add(productId);
        store().edit().putStringSet("owned", owned).apply();
        listener.onPurchasesUpdated(owned);
    }
}
