// Stand-in for Play services' Objects helper.
package com.google.android.gms.common.internal;

import java.util.Objects;

public final class ab {
    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
