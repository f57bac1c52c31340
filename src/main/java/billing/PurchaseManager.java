/*
 * Keeps the store's products and their owned state in a single instance per application context.
 * Construction connects a BillingService and copies the store's details onto the catalog products
 * with matching ids. It then publishes the catalog and applies the current purchases through
 * onPurchasesUpdated, the same listener method it registers with the service. init must run before
 * getInstance, and isPurchased reads the owned flags that the last update set.
 */
package billing;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.asmolgam.europe.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import b2.BillingService;
import b2.ProductDetails;

/**
 * The app's side of billing: its products with the store's details, and what is bought, as
 * LiveData. Purchases come only from the billing service.
 */
public final class PurchaseManager implements BillingService.Listener {
    private static PurchaseManager instance;

    public final BillingService service;
    /**
     * Both no-ads products give feature 1, so owning either one counts for isPurchased(1).
     */
    public final List<Product> catalog = Arrays.asList(
            new Product("no_ads", R.string.product_no_ads, R.drawable.ic_no_ads, 1, 0, 0),
            new Product("no_ads_year", R.string.product_no_ads_year, R.drawable.ic_no_ads, 1, 0, 0),
            new Product("hints_5", R.string.hints, R.drawable.ic_hints, 2, 2, 5));
    public final MutableLiveData<List<Product>> products = new MutableLiveData<>();
    public final MutableLiveData<Set<String>> purchases = new MutableLiveData<>();
    private final Context context;

    private PurchaseManager(Context context) {
        this.context = context;
        service = new BillingService(context, this);
        final List<String> ids = new ArrayList<>();
        for (Product product : catalog) ids.add(product.id);
        // Details are matched to products by id; a product the store returns nothing for keeps
        // null details.
        for (ProductDetails details : service.queryProductDetails(ids)) {
            for (Product product : catalog) {
                if (!product.id.equals(details.productId)) continue;
                // Sets the details under the product's lock, the one that the synchronized
                // isAvailable reads under.
                synchronized (product) {
                    product.details = details;
                }
            }
        }
        // MutableLiveData.setValue must run on the main thread, so the constructor, and through it
        // init, must run there too.
        products.setValue(new ArrayList<>(catalog));
        onPurchasesUpdated(service.queryPurchases());
    }

    /** Connects to the billing service of the app, once per app. */
    public static synchronized void init(Context context) {
        final Context app = context.getApplicationContext();
        // The first call makes the instance. Later calls with the same application context keep
        // it; a different one replaces it.
        if (instance == null || instance.context != app) instance = new PurchaseManager(app);
    }

    public static PurchaseManager getInstance() {
        // Fails fast when init has not run, rather than returning null.
        if (instance == null) throw new IllegalStateException("PurchaseManager.init was not called");
        return instance;
    }

    /** Whether a product that gives the feature is owned. */
    public boolean isPurchased(int featureId) {
        for (Product product : catalog) {
            if (product.featureId == featureId && product.isOwned()) return true;
        }
        return false;
    }

    /** Asks the store for the product; says so when it is not paid. */
    public void purchase(Activity activity, Product product) {
        // A product with no store details yet, or a billing flow that does not return OK, shows
        // the not-paid toast.
        if (product.details == null || service.launchBillingFlow(activity, product.details) != BillingService.OK) {
            Toast.makeText(activity, R.string.purchase_not_paid, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPurchasesUpdated(Set<String> productIds) {
        // Every product is reset: an id missing from the set marks that product not owned.
        for (Product product : catalog) product.owned = productIds.contains(product.id);
        purchases.setValue(productIds);
    }
}
