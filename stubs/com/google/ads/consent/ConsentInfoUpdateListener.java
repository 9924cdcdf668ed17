// Stand-in for the consent SDK's ConsentInfoUpdateListener: a(ConsentStatus) updated, a(String) failed.
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {
    void a(ConsentStatus consentStatus);

    void a(String reason);
}
