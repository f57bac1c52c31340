// Stand-in for the billing library's ProductDetails.PricingPhase: its formatted price.
package b2;

public final class k_2 {
    public final String a;

    public k_2(String formattedPrice) {
        this.a = formattedPrice;
    }
}
