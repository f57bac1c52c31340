/*
 * Handles a dialog button press. When built with askConsent set, it opens the consent form if the
 * consent status is still unknown and purchase id 1 is not owned. The button sound then plays in
 * every case.
 */
package app.menu;

import android.content.DialogInterface;

import billing.PurchaseManager;
import consent.ConsentManager;
import audio.Sounds;

import com.asmolgam.europe.R;
import com.google.ads.consent.ConsentStatus;

public final class ConsentClickListener implements DialogInterface.OnClickListener {
    public final MainFragment fragment;
    public final boolean askConsent;

    public ConsentClickListener(MainFragment mainFragment, boolean shouldAskConsent) {
        this.fragment = mainFragment;
        this.askConsent = shouldAskConsent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // All three conditions must hold. A known consent status, whether given or refused, or an
        // owned purchase skips the form.
        if (askConsent &&
                ConsentManager.getInstance().status == ConsentStatus.UNKNOWN &&
                !PurchaseManager.getInstance().isPurchased(1)) {
            ConsentManager.getInstance().showConsentForm(fragment.getActivity(), true);
        }
        Sounds.play(R.raw.button);
    }
}
