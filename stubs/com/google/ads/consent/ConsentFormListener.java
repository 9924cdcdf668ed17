// Stand-in for the consent SDK's ConsentFormListener: loaded, opened, closed, error.
package com.google.ads.consent;

public interface ConsentFormListener {
    void a();

    void b();

    void a(ConsentStatus consentStatus, Boolean userPrefersAdFree);

    void a(String errorDescription);
}
