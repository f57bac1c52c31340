/*
 * Reacts to LiveData changes for MainFragment, with kind choosing the reaction. Kind 0 expects a
 * List<Product> and copies it into the products adapter, leaving out every product whose flags
 * have bit 8 set, then refreshes the list. Every kind ends with updateViews.
 */
package app.menu;

import androidx.lifecycle.Observer;

import billing.Product;

import java.util.List;

public final class LiveDataObserver implements Observer {
    public final MainFragment fragment;
    public final int kind;

    public LiveDataObserver(MainFragment mainFragment, int kind) {
        this.kind = kind;
        this.fragment = mainFragment;
    }

    @Override
    public void onChanged(Object t) {
        switch (kind) {
            case 0:
                List<Product> products = (List<Product>) t;
                MenuAdapter adapter = fragment.productsAdapter;
                // The adapter may not exist yet. In that case the filtered copy is skipped, but
                // updateViews still runs.
                if (adapter != null) {
                    List<Product> items = (List<Product>) adapter.items;
                    // Clearing first replaces the previous contents, so repeated updates never
                    // duplicate products. This is the list made empty by the product-mode
                    // MenuAdapter constructor.
                    items.clear();
                    for (Product item : products) {
                        if ((item.flags & 8) == 0)
                            items.add(item);
                    }
                    adapter.notifyDataSetChanged();
                }

                fragment.updateViews();
                break;
            default:
                fragment.updateViews();
                break;
        }
    }
}
