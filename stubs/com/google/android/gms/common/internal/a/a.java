// Stand-in for Play services' AbstractSafeParcelable.
package com.google.android.gms.common.internal.a;

import android.os.Parcelable;

public abstract class a implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
