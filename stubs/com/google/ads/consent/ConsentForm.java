// Stand-in for the consent library's ConsentForm: a plain dialog that records no choice, so the
// status stays UNKNOWN.
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;

public final class ConsentForm {
    private final Context context;
    private final boolean adFreeOption;

    public ConsentForm(Context context, boolean adFreeOption) {
        this.context = context;
        this.adFreeOption = adFreeOption;
    }

    public void show() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("Consent")
                .setMessage("Ads may be personalized. This build has no consent service, so no choice is kept.")
                .setPositiveButton(android.R.string.ok, null);
        if (adFreeOption) builder.setNeutralButton("Ad-free version", null);
        builder.show();
    }
}
