// Stand-in for the consent library's ConsentStatus (the registry does not serve the library).
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
