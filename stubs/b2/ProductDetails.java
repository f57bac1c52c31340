// Stand-in for the billing library's ProductDetails: a product's type and its offers with prices.
package b2;

import java.util.Collections;
import java.util.List;

public final class ProductDetails {
    public final String productId;
    /** The product type: "inapp" or "subs". */
    public final String d;
    /** The offers of a subscription; null for other products. */
    public final List<m_2> h;
    private final j_2 oneTimeOffer;

    public ProductDetails(String productId, String type, String price) {
        this.productId = productId;
        this.d = type;
        final boolean subs = "subs".equals(type);
        this.h = subs ? Collections.singletonList(new m_2(new l_2(Collections.singletonList(new k_2(price))))) : null;
        this.oneTimeOffer = subs ? null : new j_2(price);
    }

    /** The offer of a one-time product. */
    public j_2 a() {
        return oneTimeOffer;
    }
}
