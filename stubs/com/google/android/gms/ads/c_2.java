// Stand-in for the ads SDK's AdRequest and its Builder (c_2.a).
package com.google.android.gms.ads;

import android.location.Location;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class c_2 {
    /**
     * Public fields stand in for the getters that the SDK's AdRequest offers.
     */
    public final Location location;
    public final Map<Class<?>, Bundle> extras;

    private c_2(a builder) {
        location = builder.location;
        extras = builder.extras;
    }

    public static class a {
        private Location location;
        private final Map<Class<?>, Bundle> extras = new HashMap<>();

        public a a(Location location) {
            this.location = location;
            return this;
        }

        public a a(Class<?> adapter, Bundle networkExtras) {
            extras.put(adapter, networkExtras);
            return this;
        }

        public c_2 a() {
            return new c_2(this);
        }
    }
}
