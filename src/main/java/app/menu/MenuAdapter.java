/*
 * Supplies RecyclerView rows for three screens, chosen once by the constructor through mode: 0
 * lists promoted apps from a shared PromoApp array, 1 lists purchasable products from a list that
 * LiveDataObserver refills, and 2 lists the menu items of a ModeMenuFragment. Each callback
 * switches on mode and casts items and the holder to that mode's types, so mode and the kind of
 * items must stay paired. In mode 2 each MenuItem's view type selects a layout and holder; modes 0
 * and 1 have a single row kind. Child views are found by ID, and a missing one fails with its
 * resource name.
 */
package app.menu;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import billing.Product;
import billing.PurchaseManager;
import binding.ThreeViewBinding;
import cards.CardBinding;
import common.DataHolder;
import data.PromoApp;
import app.core.AppInitializer;
import layout.CardTwoViewBinding;
import layout.ModuleGroupBinding;
import layout.TwoViewBinding;
import quiz.HeaderViewHolder;
import quiz.MainMenuViewHolder;
import quiz.MenuItem;
import quiz.MenuViewHolder;
import quiz.ModeMenuFragment;
import quiz.ModeViewHolder;
import quiz.ModuleGroupViewHolder;
import quiz.QuizViewHolder;
import quiz.ResetProgressViewHolder;
import text.SpanUtils;

import com.asmolgam.europe.R;
import com.asmolgam.quiz.views.Label;
import com.asmolgam.quiz.views.ScalableTextView;
import com.asmolgam.quiz.views.StarProgress;

import java.util.ArrayList;
import java.util.List;

public final class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept as the base type and cast back by mode: to ModeMenuFragment in mode 2 and to
     * MainFragment in mode 1. The promo branches never read it.
     */
    public final Fragment fragment;
    public final LayoutInflater inflater;
    /**
     * Holds a List<MenuItem>, a List<Product> or a PromoApp[] depending on mode. It is typed
     * Object so that one field can carry any of them, and every read casts it by mode.
     */
    public final Object items;
    /**
     * 2 is the mode menu and 1 the product list. Any other value, including the 0 set by the promo
     * constructor, falls to the promo branches of every switch.
     */
    public final int mode;

    // menu items of a mode menu
    public MenuAdapter(ModeMenuFragment modeFragment, Context ctx, List<MenuItem> items) {
        // The caller's list is stored by reference. Changes the caller makes to it are seen here,
        // though the adapter still has to be notified of them.
        this.mode = 2;
        this.fragment = modeFragment;
        this.inflater = LayoutInflater.from(ctx);
        this.items = items;
    }

    // promoted apps
    public MenuAdapter(PromoDialogFragment promoDialogFragment, Context ctx) {
        this.mode = 0;
        this.fragment = promoDialogFragment;
        this.inflater = LayoutInflater.from(ctx);
        // The promo array is built once and cached in the static AppInitializer.promoApps. Later
        // promo dialogs reuse the same PromoApp objects instead of building new ones.
        if (AppInitializer.promoApps == null) {
            PromoApp[] initializedApps = new PromoApp[] {
                    new PromoApp(R.string.flags_app, R.drawable.promo_flags, "flags"),
                    new PromoApp(R.string.animals_app, R.drawable.promo_animals, "animals"),
                    new PromoApp(R.string.capitals_app, R.drawable.promo_capitals, "capitals"),
                    new PromoApp(R.string.famouspeople_app, R.drawable.promo_famouspeople, "famouspeople"),
                    new PromoApp(R.string.maps_app, R.drawable.promo_maps, "maps"),
                    new PromoApp(R.string.cities_app, R.drawable.promo_cities, "worldcities"),};
            AppInitializer.promoApps = new DataHolder(12, initializedApps);
        }
        // Binding and counting cast this value to PromoApp[], so whatever the cached holder
        // carries must be of that array type.
        this.items = AppInitializer.promoApps.value;
    }

    // purchasable products
    public MenuAdapter(MainFragment mainFragment, Context ctx) {
        this.mode = 1;
        this.fragment = mainFragment;
        // Starts empty. LiveDataObserver with kind 0 clears and refills it and then calls
        // notifyDataSetChanged, so getItemCount returns zero until the first product update
        // arrives.
        this.items = new ArrayList<Product>(8);
        this.inflater = LayoutInflater.from(ctx);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the mode menu has several row kinds. Products and promos always report 0, which
        // onCreateViewHolder ignores in those modes because it switches on mode first.
        switch (mode) {
            case 2:
                return ((List<MenuItem>) items).get(position).getViewType();
            default:
                return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (mode) {
            case 2:
                MenuViewHolder vh = null;
                // Mode 2 is set only by the constructor that takes a ModeMenuFragment, so this
                // cast holds.
                ModeMenuFragment quizModeFragment = (ModeMenuFragment) this.fragment;
                // the main menu layouts are used unless the group is an empty submenu
                boolean mainMenuLayouts = quizModeFragment.group == null ||
                        !quizModeFragment.group.children.isEmpty() || "MainMenu".equals(quizModeFragment.group.name);
                // Each case inflates its layout without attaching it and then looks up the
                // children it needs. On success, the break leaves this inner switch and goes on to
                // the shared fragment assignment below; if a lookup fails, control falls through
                // the nested checks to the throw instead.
                switch (viewType) {
                    case 0: {
                        View root = inflater.inflate(R.layout.item_main_menu, parent, false);
                        // missingId is advanced just before each lookup, so when a lookup returns
                        // null it already names that view. For example, if the progress label and
                        // the star progress are found but mode_icon is not, the error reports
                        // mode_icon.
                        int missingId = R.id.group_progress;
                        Label progressLabel = ViewBindings.findChildViewById(root, R.id.group_progress);
                        if (progressLabel != null) {
                            missingId = R.id.group_star_progress;
                            StarProgress starProgress = ViewBindings.findChildViewById(root, R.id.group_star_progress);
                            if (starProgress != null) {
                                missingId = R.id.mode_icon;
                                ImageView icon = ViewBindings.findChildViewById(root, R.id.mode_icon);
                                if (icon != null) {
                                    missingId = R.id.mode_name;
                                    ScalableTextView name = ViewBindings.findChildViewById(root, R.id.mode_name);
                                    if (name != null) {
                                        vh = new MainMenuViewHolder(new CardBinding((CardView) root, progressLabel,
                                                starProgress, icon, name, 1));
                                        break;
                                    }
                                }
                            }
                        }
                        // Reached only after a failed lookup, since every successful path breaks
                        // before this line.
                        throw new NullPointerException(
                                "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
                    }
                    // Mode rows get the main-menu card, which adds a subtitle view, when
                    // mainMenuLayouts is true. Otherwise they get the two-view card that needs
                    // only an icon and a name.
                    case 1: {
                        if (mainMenuLayouts) {
                            View root = inflater.inflate(R.layout.item_main_menu_mode, parent, false);
                            int missingId = R.id.mode_icon;
                            ImageView icon = ViewBindings.findChildViewById(root, R.id.mode_icon);
                            if (icon != null) {
                                missingId = R.id.mode_name;
                                ScalableTextView name = ViewBindings.findChildViewById(root, R.id.mode_name);
                                if (name != null) {
                                    missingId = R.id.mode_subtitle;
                                    ScalableTextView subtitle = ViewBindings.findChildViewById(root, R.id.mode_subtitle);
                                    if (subtitle != null) {
                                        vh = new ModeViewHolder(
                                                new ThreeViewBinding((CardView) root, icon, name, subtitle, 11));
                                        break;
                                    }
                                }
                            }
                            throw new NullPointerException(
                                    "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
                        } else {
                            View root = inflater.inflate(R.layout.item_menu_mode, parent, false);
                            int missingId = R.id.mode_icon;
                            ImageView icon = ViewBindings.findChildViewById(root, R.id.mode_icon);
                            if (icon != null) {
                                missingId = R.id.mode_name;
                                TextView name = ViewBindings.findChildViewById(root, R.id.mode_name);
                                if (name != null) {
                                    vh = new ModeViewHolder(new CardTwoViewBinding((CardView) root, icon, name, 1));
                                    break;
                                }
                            }
                            throw new NullPointerException(
                                    "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
                        }
                    }
                    // Quiz rows need the same four views in either layout. The two branches differ
                    // only in the layout inflated, the last CardBinding value, and the extra 0
                    // passed to the submenu holder.
                    case 2: {
                        if (mainMenuLayouts) {
                            View root = inflater.inflate(R.layout.item_main_menu_quiz, parent, false);
                            int missingId = R.id.mode_icon;
                            ImageView icon = ViewBindings.findChildViewById(root, R.id.mode_icon);
                            if (icon != null) {
                                missingId = R.id.mode_name;
                                ScalableTextView name = ViewBindings.findChildViewById(root, R.id.mode_name);
                                if (name != null) {
                                    missingId = R.id.mode_progress;
                                    TextView progress = ViewBindings.findChildViewById(root, R.id.mode_progress);
                                    if (progress != null) {
                                        missingId = R.id.mode_star;
                                        ImageView star = ViewBindings.findChildViewById(root, R.id.mode_star);
                                        if (star != null) {
                                            vh = new QuizViewHolder(
                                                    new CardBinding((CardView) root, icon, name, progress, star, 2));
                                            break;
                                        }
                                    }
                                }
                            }
                            throw new NullPointerException(
                                    "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
                        } else {
                            View root = inflater.inflate(R.layout.item_menu_quiz, parent, false);
                            int missingId = R.id.mode_icon;
                            ImageView icon = ViewBindings.findChildViewById(root, R.id.mode_icon);
                            if (icon != null) {
                                missingId = R.id.mode_name;
                                TextView name = ViewBindings.findChildViewById(root, R.id.mode_name);
                                if (name != null) {
                                    missingId = R.id.mode_progress;
                                    TextView progress = ViewBindings.findChildViewById(root, R.id.mode_progress);
                                    if (progress != null) {
                                        missingId = R.id.mode_star;
                                        ImageView star = ViewBindings.findChildViewById(root, R.id.mode_star);
                                        if (star != null) {
                                            vh = new QuizViewHolder(
                                                    new CardBinding((CardView) root, icon, name, progress, star, 3), 0);
                                            break;
                                        }
                                    }
                                }
                            }
                            throw new NullPointerException(
                                    "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
                        }
                    }
                    // This layout's root is a LinearLayout holding a CardView child, while the
                    // other cards use the CardView itself as root. That is why the card is looked
                    // up first and the root is cast to LinearLayout.
                    case 3: {
                        View root = inflater.inflate(R.layout.item_menu_reset_progress, parent, false);
                        int missingId = R.id.card_view;
                        CardView card = ViewBindings.findChildViewById(root, R.id.card_view);
                        if (card != null) {
                            missingId = R.id.mode_icon;
                            ImageView icon = ViewBindings.findChildViewById(root, R.id.mode_icon);
                            if (icon != null) {
                                missingId = R.id.mode_name;
                                TextView name = ViewBindings.findChildViewById(root, R.id.mode_name);
                                if (name != null) {
                                    vh = new ResetProgressViewHolder(
                                            new ThreeViewBinding((LinearLayout) root, card, icon, name, 12));
                                    break;
                                }
                            }
                        }
                        throw new NullPointerException(
                                "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
                    }
                    // View types 4 and 5 are built identically, both by HeaderViewHolder.create.
                    case 4:
                        vh = HeaderViewHolder.create(inflater, parent);
                        break;
                    case 5:
                        vh = HeaderViewHolder.create(inflater, parent);
                        break;
                    case 6:
                        // Type 6 inflates nothing: an empty Space view with a null binding serves
                        // as a spacer row.
                        vh = new MenuViewHolder(new Space(inflater.getContext()), null);
                        break;
                    case 7: {
                        // Module group rows need ten child views, checked in the order below. The
                        // first one absent is the one named in the error.
                        View root = inflater.inflate(R.layout.item_module_group, parent, false);
                        int missingId = R.id.group_progress;
                        Label progressLabel = ViewBindings.findChildViewById(root, R.id.group_progress);
                        if (progressLabel != null) {
                            missingId = R.id.group_progress_layout;
                            LinearLayout progressLayout = ViewBindings.findChildViewById(root, R.id.group_progress_layout);
                            if (progressLayout != null) {
                                missingId = R.id.group_star_progress;
                                StarProgress starProgress = ViewBindings.findChildViewById(root, R.id.group_star_progress);
                                if (starProgress != null) {
                                    missingId = R.id.mode_icon;
                                    ImageView icon = ViewBindings.findChildViewById(root, R.id.mode_icon);
                                    if (icon != null) {
                                        missingId = R.id.mode_name;
                                        ScalableTextView name = ViewBindings.findChildViewById(root, R.id.mode_name);
                                        if (name != null) {
                                            missingId = R.id.module_info;
                                            TextView info = ViewBindings.findChildViewById(root, R.id.module_info);
                                            if (info != null) {
                                                missingId = R.id.module_install_cancel;
                                                ImageButton cancelButton = ViewBindings.findChildViewById(root,
                                                        R.id.module_install_cancel);
                                                if (cancelButton != null) {
                                                    missingId = R.id.module_install_progress;
                                                    Label installProgress = ViewBindings.findChildViewById(root,
                                                            R.id.module_install_progress);
                                                    if (installProgress != null) {
                                                        missingId = R.id.module_install_progress_layout;
                                                        LinearLayout installLayout = ViewBindings.findChildViewById(root,
                                                                R.id.module_install_progress_layout);
                                                        if (installLayout != null) {
                                                            missingId = R.id.module_install_spinner;
                                                            ProgressBar spinner = ViewBindings.findChildViewById(root,
                                                                    R.id.module_install_spinner);
                                                            if (spinner != null) {
                                                                vh = new ModuleGroupViewHolder(new ModuleGroupBinding(
                                                                        (CardView) root, progressLabel, progressLayout,
                                                                        starProgress, icon, name, info, cancelButton,
                                                                        installProgress, installLayout, spinner));
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        throw new NullPointerException(
                                "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
                    }
                    default:
                        // A MenuItem whose view type is outside 0 to 7 fails here rather than
                        // producing a blank row.
                        throw new IllegalArgumentException("Unknown type: " + viewType);
                }
                // Every mode-menu holder, headers and spacers included, receives the owning
                // fragment here after the switch, so each case only has to build its holder.
                vh.fragment = quizModeFragment;
                return vh;
            case 1: {
                // Product rows share one layout whose root is a LinearLayout. The holder also
                // receives this adapter. The method returns at once here because there is no
                // shared step after creation in this mode.
                View root = inflater.inflate(R.layout.item_product, parent, false);
                int missingId = R.id.product_icon;
                ImageView icon = ViewBindings.findChildViewById(root, R.id.product_icon);
                if (icon != null) {
                    missingId = R.id.product_price;
                    TextView price = ViewBindings.findChildViewById(root, R.id.product_price);
                    if (price != null) {
                        missingId = R.id.product_title;
                        TextView title = ViewBindings.findChildViewById(root, R.id.product_title);
                        if (title != null) {
                            return new ProductViewHolder(this,
                                    new ThreeViewBinding((LinearLayout) root, icon, price, title, 13));
                        }
                    }
                }
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
            }
            default: {
                // Promo rows are the fallback for any mode other than 1 or 2.
                View root = inflater.inflate(R.layout.item_promo, parent, false);
                int missingId = R.id.promo_icon;
                ImageView icon = ViewBindings.findChildViewById(root, R.id.promo_icon);
                if (icon != null) {
                    missingId = R.id.promo_name;
                    TextView name = ViewBindings.findChildViewById(root, R.id.promo_name);
                    if (name != null) {
                        return new PromoViewHolder(this, new TwoViewBinding((LinearLayout) root, icon, name, 1));
                    }
                }
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
            }
        }
    }

    /**
     * Binds a row according to mode. Each mode casts the holder to the type that
     * onCreateViewHolder created for it.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 2:
                MenuViewHolder vh = (MenuViewHolder) holder;
                ModeMenuFragment fragment = (ModeMenuFragment) this.fragment;
                MenuItem item = (MenuItem) ((List<?>) items).get(position);
                // A null entry leaves the recycled row showing whatever it displayed last.
                if (item != null) {
                    try {
                        fragment.requireActivity();
                    } catch (IllegalStateException ignored) {
                    }
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached, so binding relies on the fragment still being attached.
                    item.bind(vh, fragment.requireContext());
                }
                break;
            case 1:
                ProductViewHolder itemHolder = (ProductViewHolder) holder;
                int size = ((List<?>) items).size();
                Product step = null;
                // A position outside the list binds as a null product. The row then shows the
                // literal text "null" and an empty price instead of throwing.
                if (position >= 0 && position < size) {
                    step = (Product) ((List<?>) items).get(position);
                }
                ThreeViewBinding binder = itemHolder.binding;
                if (step == null) {
                    ((TextView) binder.third).setText("null");
                    ((TextView) binder.second).setText("");
                } else {
                    // Every product except hints resets the text direction to INHERIT. Without
                    // that reset, a recycled holder could keep the LTR direction forced for the
                    // hints row.
                    if (step.titleRes == R.string.hints) {
                        String hintValue;
                        // The hints row shows its count in place of a title. With hintCount 5, the
                        // text is "+5$", or "$+5" in a right-to-left context. It is passed to
                        // SpanUtils.withIcons, and its direction is then forced to LTR so the
                        // built order is kept.
                        if (SpanUtils.isRtl(((MainFragment) this.fragment).getContext()))
                            hintValue = "$+" + step.hintCount;
                        else
                            hintValue = "+" + step.hintCount + "$";
                        // getTextSize returns pixels as a float. The value is truncated to int and
                        // used for both size arguments.
                        int textSize = (int) ((TextView) binder.third).getTextSize();
                        SpannableString span = SpanUtils.withIcons(((MainFragment) this.fragment).requireContext(), hintValue,
                                textSize, textSize);
                        ((TextView) binder.third).setTextDirection(View.TEXT_DIRECTION_LTR);
                        ((TextView) binder.third).setText(span);
                    } else {
                        ((TextView) binder.third).setTextDirection(View.TEXT_DIRECTION_INHERIT);
                        ((TextView) binder.third).setText(step.titleRes);
                    }
                    ((ImageView) binder.first).setImageResource(step.iconRes);
                    // A product counts as purchased when isOwned is true, or when bit 2 of flags
                    // is clear and PurchaseManager reports its featureId. With bit 2 set, only
                    // isOwned decides: flags 2 on an unowned product gives false whatever
                    // PurchaseManager reports.
                    boolean purchased = step.isOwned() || ((step.flags & 2) == 0 &&
                            PurchaseManager.getInstance().isPurchased(step.featureId));
                    if (purchased) {
                        ((TextView) binder.second).setText(R.string._Purchased_);
                    } else {
                        String price;
                        // The price is read while holding the product's monitor, so the read lines
                        // up with any other code that synchronizes on the same Product. The price
                        // stays empty when details is null.
                        synchronized (step) {
                            price = "";
                            if (step.details != null) {
                                // For "subs", the price is the first element of a nested list
                                // inside the first offer. An absent or empty list at either level
                                // leaves the price empty. Other products take it from the object
                                // returned by details.a(), if that object is not null.
                                if ("subs".equals(step.details.d)) {
                                    List<?> offers = step.details.h;
                                    if (offers != null && !offers.isEmpty()) {
                                        List<?> prices = ((b2.m_2) offers.get(0)).b.a;
                                        if (!prices.isEmpty()) {
                                            price = ((b2.k_2) prices.get(0)).a;
                                        }
                                    }
                                } else {
                                    b2.j_2 offer = step.details.a();
                                    if (offer != null)
                                        price = offer.a;
                                }
                            }
                        }
                        ((TextView) binder.second).setText(price);
                    }
                    // A row is clickable only when it is not purchased and isAvailable is true.
                    // The row and both text views are switched together, so a purchased row
                    // appears disabled.
                    boolean allowed = !purchased && step.isAvailable();
                    itemHolder.itemView.setEnabled(allowed);
                    ((TextView) binder.third).setEnabled(allowed);
                    ((TextView) binder.second).setEnabled(allowed);
                }
                break;
            default:
                PromoViewHolder promoHolder = (PromoViewHolder) holder;
                // There is no bounds check here. The position must be below the array length,
                // which getItemCount() reports in this mode.
                PromoApp app = ((PromoApp[]) items)[position];
                // The icon and the name are set directly from the resource IDs stored in the
                // PromoApp.
                promoHolder.binding.icon.setImageResource(app.iconRes);
                promoHolder.binding.text.setText(app.nameRes);
        }
    }

    /**
     * The count must come from the same items that onBindViewHolder indexes for each mode.
     */
    @Override
    public int getItemCount() {
        switch (mode) {
            case 2:
                return ((List<MenuItem>) items).size();
            case 1:
                return ((List<Product>) items).size();
            default:
                return ((PromoApp[]) items).length;
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder vh) {
        // Only mode-menu holders get recycle handling; product and promo holders are left
        // untouched.
        switch (mode) {
            case 2:
                ((MenuViewHolder) vh).onRecycled();
        }
    }

}
