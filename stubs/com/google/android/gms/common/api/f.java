// Stand-in for Play services' GoogleApiClient callback types: a, connected; b, connection failed.
package com.google.android.gms.common.api;

public interface f {
    interface a {
        void a();
    }

    interface b {
        void a(String reason);
    }
}
