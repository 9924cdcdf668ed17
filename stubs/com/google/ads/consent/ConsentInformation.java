// Stand-in for the consent SDK's ConsentInformation: keeps the consent status for the app's run.
package com.google.ads.consent;

import android.content.Context;

public class ConsentInformation {
    private static ConsentStatus status = ConsentStatus.UNKNOWN;

    public static ConsentInformation a(Context context) {
        return new ConsentInformation();
    }

    public void a(String[] publisherIds, ConsentInfoUpdateListener listener) {
        listener.a(status);
    }

    public void a(ConsentStatus consentStatus) {
        status = consentStatus;
    }

    public ConsentStatus b() {
        return status;
    }
}
