// Stand-in for Play services' LocationRequest: no caller sets a field, so all instances are the default request.
package com.google.android.gms.location;

import android.os.Parcel;

public final class n extends com.google.android.gms.common.internal.a.a {
    public static final Creator<n> CREATOR = new Creator<n>() {
        @Override
        public n createFromParcel(Parcel parcel) {
            return new n();
        }

        @Override
        public n[] newArray(int size) {
            return new n[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }

    @Override
    public boolean equals(Object object) {
        // Unlike the real request, ignores all fields.
        return object instanceof n;
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
