// Stand-in for the ads SDK's AdListener: a() loaded, c() closed.
package com.google.android.gms.ads;

public interface a_2 {
    void a();

    void c();
}
