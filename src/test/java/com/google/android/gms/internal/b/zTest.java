/*
 * Checks z's parcel round trip: a full z reads back equal, and a hand-built parcel holding an
 * unknown id and a tag gets the defaults.
 */
package com.google.android.gms.internal.b;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.android.gms.common.internal.a.c;
import com.google.android.gms.common.internal.g;
import com.google.android.gms.location.n;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class zTest
{
    private static z read(Parcel parcel)
    {
        // Writing leaves the position at the end, so reading starts over from 0.
        parcel.setDataPosition(0);
        return z.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void readsBackWhatItWrites()
    {
        z written = new z(new n(), List.of(new g(), new g()), "tag");
        Parcel parcel = Parcel.obtain();
        written.writeToParcel(parcel, 0);
        assertEquals(written, read(parcel));
    }

    @Test
    public void omittedFieldsGetDefaultsAndUnknownOnesAreSkipped()
    {
        Parcel parcel = Parcel.obtain();
        int start = c.a(parcel);
        // Id 7 is unknown to the reader and comes first, so reading the tag after it proves the
        // skip landed in the right place.
        c.a(parcel, 7, "from a newer writer", false);
        c.a(parcel, 3, "tag", false);
        c.a(parcel, start);
        assertEquals(new z(z.b, z.a, "tag"), read(parcel));
    }
}
