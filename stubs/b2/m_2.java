// Stand-in for the billing library's ProductDetails.SubscriptionOfferDetails: its pricing phases.
package b2;

public final class m_2 {
    public final l_2 b;

    public m_2(l_2 pricingPhases) {
        this.b = pricingPhases;
    }
}
