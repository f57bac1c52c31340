// Stand-in for the billing library's ProductDetails.OneTimePurchaseOfferDetails: its formatted price.
package b2;

public final class j_2 {
    public final String a;

    public j_2(String formattedPrice) {
        this.a = formattedPrice;
    }
}
