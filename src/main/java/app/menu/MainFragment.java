/*
 * Builds the main screen: it inflates the layout, adds the main mode menu as a child fragment,
 * fills the product list, wires the promo and privacy buttons, and observes the purchase manager's
 * products and purchases on the view's lifecycle. updateViews refreshes the product rows and
 * decides the banner: hidden once feature 1 is bought, otherwise shown with one ad request per
 * view. A failed ad load hides the banner again and keeps the error.
 */
package app.menu;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.asmolgam.europe.R;

import app.core.DelegateHolder;
import billing.PurchaseManager;
import e4.AdRequest;
import k7.AdLoadCallback;
import quiz.ModeMenuFragment;

/**
 * The main screen: the main menu, the products, the promo and privacy buttons, and a banner
 * while the ads are not bought off (feature 1).
 */
public final class MainFragment extends Fragment implements AdLoadCallback {
    public MenuAdapter productsAdapter;
    public View banner;
    /** Why the banner has no ad, once its load has failed. */
    public String bannerError;
    private boolean bannerRequested;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // After recreation the child fragment manager already holds the restored menu, so adding
        // it only when the container is empty avoids a second menu on top of it.
        if (getChildFragmentManager().findFragmentById(R.id.menu_container) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.menu_container, ModeMenuFragment.newInstance("MainMenu")).commit();
        }
        final RecyclerView products = view.findViewById(R.id.list_products);
        products.setLayoutManager(new LinearLayoutManager(requireContext()));
        productsAdapter = new MenuAdapter(this, requireContext());
        products.setAdapter(productsAdapter);
        view.findViewById(R.id.button_promo).setOnClickListener(
                v -> new PromoDialogFragment().show(getChildFragmentManager(), "promo"));
        view.findViewById(R.id.button_privacy).setOnClickListener(v -> showPrivacy());
        banner = view.findViewById(R.id.banner);
        // Reset for each new view, so the banner of this view gets its own single ad request in
        // updateViews.
        bannerRequested = false;
        final PurchaseManager purchases = PurchaseManager.getInstance();
        // The observers are bound to the view's lifecycle, so they stop when the view is destroyed
        // and are added again with the next view.
        purchases.products.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 0));
        purchases.purchases.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 1));
    }

    /** Shows the products as bought or not, and the banner unless feature 1 is bought. */
    public void updateViews() {
        if (productsAdapter != null) productsAdapter.notifyDataSetChanged();
        if (banner == null) return;
        // Checked before the request flag, so buying feature 1 hides the banner even after an ad
        // was already requested.
        if (PurchaseManager.getInstance().isPurchased(1)) {
            banner.setVisibility(View.GONE);
        } else if (!bannerRequested) {
            // Set before the load starts, so repeated updates while it runs do not request another
            // ad.
            bannerRequested = true;
            banner.setVisibility(View.VISIBLE);
            DelegateHolder.loadBannerAd(requireContext(), new AdRequest(), this);
        }
    }

    @Override
    public void onAdFailedToLoad(String error) {
        // Kept so the reason stays readable after the banner is hidden.
        bannerError = error;
        if (banner != null) banner.setVisibility(View.GONE);
    }

    public void showPrivacy() {
        // Consent goes through ConsentClickListener; cancel has no listener and just closes the
        // dialog.
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.privacy_title)
                .setMessage(R.string.privacy_message)
                .setPositiveButton(R.string.privacy_consent, new ConsentClickListener(this, true))
                .setNegativeButton(R.string.button_cancel, null)
                .show();
    }
}
