// Stand-in for Play services' ClientIdentity: no caller sets a field, so all instances are equal.
package com.google.android.gms.common.internal;

import android.os.Parcel;

public final class g extends com.google.android.gms.common.internal.a.a {
    public static final Creator<g> CREATOR = new Creator<g>() {
        @Override
        public g createFromParcel(Parcel parcel) {
            return new g();
        }

        @Override
        public g[] newArray(int size) {
            return new g[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }

    @Override
    public boolean equals(Object object) {
        return object instanceof g;
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
