/*
 * Holds a product row of the adapter and starts that product's purchase on tap, looking the
 * product up in the adapter's items by the row's current position; for this row the items must be
 * a List of Product.
 */
package app.menu;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import billing.Product;
import billing.PurchaseManager;
import binding.ThreeViewBinding;

/**
 * A product row: icon, price and title. A tap starts the product's purchase.
 */
public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public final MenuAdapter adapter;
    public final ThreeViewBinding binding;

    public ProductViewHolder(MenuAdapter adapter, ThreeViewBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        itemView.setOnClickListener(v -> {
            final int position = getAdapterPosition();
            // The position is NO_POSITION while the row is being removed or not yet bound, so the
            // tap is ignored instead of indexing with -1.
            if (position == RecyclerView.NO_POSITION) return;
            final Product product = ((List<Product>) adapter.items).get(position);
            PurchaseManager.getInstance().purchase(adapter.fragment.requireActivity(), product);
        });
    }
}
