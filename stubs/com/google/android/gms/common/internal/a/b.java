// Stand-in for Play services' SafeParcelReader: reads what c writes.
package com.google.android.gms.common.internal.a;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class b {
    public static int a(Parcel parcel) {
        // The header id is read but not checked; the library's reader throws when it does not
        // match.
        parcel.readInt();
        return e(parcel);
    }

    public static int b(Parcel parcel) {
        return parcel.readInt();
    }

    public static <T> T a(Parcel parcel, Parcelable.Creator<T> creator) {
        int end = e(parcel);
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(end);
        return value;
    }

    public static <T> ArrayList<T> b(Parcel parcel, Parcelable.Creator<T> creator) {
        e(parcel);
        return parcel.createTypedArrayList(creator);
    }

    public static String c(Parcel parcel) {
        e(parcel);
        return parcel.readString();
    }

    public static void d(Parcel parcel) {
        parcel.setDataPosition(e(parcel));
    }

    private static int e(Parcel parcel) {
        int length = parcel.readInt();
        return parcel.dataPosition() + length;
    }
}
