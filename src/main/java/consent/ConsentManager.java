package consent;

import android.app.Activity;
import android.content.Context;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

/**
 * The user's consent to personalized ads, as the consent service knows it, and its form.
 */
public final class ConsentManager {
    private static final ConsentManager instance = new ConsentManager();

    public ConsentStatus status = ConsentStatus.UNKNOWN;

    public static ConsentManager getInstance() {
        return instance;
    }

    public void update(Context context) {
        status = ConsentInformation.getInstance(context).getConsentStatus();
    }

    /** Shows the consent form; {@code adFreeOption} offers the ad-free product on it. */
    public void showConsentForm(Activity activity, boolean adFreeOption) {
        if (activity == null) return;
        new ConsentForm(activity, adFreeOption).show();
    }
}
