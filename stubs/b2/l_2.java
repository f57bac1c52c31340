// Stand-in for the billing library's ProductDetails.PricingPhases: the list of pricing phases.
package b2;

import java.util.List;

public final class l_2 {
    public final List<k_2> a;

    public l_2(List<k_2> phases) {
        this.a = phases;
    }
}
