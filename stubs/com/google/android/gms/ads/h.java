// Stand-in for the ads SDK's MobileAds: nothing to start without the ad service.
package com.google.android.gms.ads;

import android.content.Context;

public class h {
    public static void a(Context context, String appId) {
    }
}
