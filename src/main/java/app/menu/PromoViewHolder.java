/*
 * Holds a promo row of the adapter and opens the promoted app's store page on tap; the app is
 * looked up by position in the adapter's items, which must then be a PromoApp array.
 */
package app.menu;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.n3_2;

import data.PromoApp;
import layout.TwoViewBinding;

/**
 * A promo row: a tap opens the app's store page.
 */
public final class PromoViewHolder extends RecyclerView.ViewHolder {
    public final MenuAdapter adapter;
    public final TwoViewBinding binding;

    public PromoViewHolder(MenuAdapter adapter, TwoViewBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        itemView.setOnClickListener(v -> {
            final int position = getAdapterPosition();
            // A tap during removal or layout yields NO_POSITION and is dropped, since -1 would
            // fail as an array index.
            if (position == RecyclerView.NO_POSITION) return;
            final PromoApp app = ((PromoApp[]) adapter.items)[position];
            n3_2.openUrl(adapter.fragment.requireActivity(), app.getStoreUrl());
        });
    }
}
