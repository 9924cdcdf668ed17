// Stand-in for Play services' SafeParcelWriter: a header with the object's length, then each field as
// id, length, value. A null value is left out.
package com.google.android.gms.common.internal.a;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class c {
    public static int a(Parcel parcel) {
        return b(parcel, 0x4F45);
    }

    public static void a(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void a(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        d(parcel, id, value, () -> value.writeToParcel(parcel, flags));
    }

    public static void a(Parcel parcel, int id, String value, boolean writeNull) {
        d(parcel, id, value, () -> parcel.writeString(value));
    }

    public static <T extends Parcelable> void c(Parcel parcel, int id, List<T> value, boolean writeNull) {
        d(parcel, id, value, () -> parcel.writeTypedList(value));
    }

    private static int b(Parcel parcel, int id) {
        parcel.writeInt(id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * writeNull is ignored and a null is always left out; the library writes an empty field for it
     * when writeNull is true.
     */
    private static void d(Parcel parcel, int id, Object value, Runnable write) {
        if (value != null) {
            int start = b(parcel, id);
            write.run();
            a(parcel, start);
        }
    }
}
