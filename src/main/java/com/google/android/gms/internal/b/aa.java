/*
 * Rebuilds a z from a parcel field by field, sending ids 1 to 3 to the three constructor
 * arguments.
 */
package com.google.android.gms.internal.b;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.a.b;

import java.util.List;

/**
 * Reads back what z.writeToParcel writes; fields that a parcel omits keep the defaults z.a and z.b.
 */
public final class aa
  implements Parcelable.Creator<z>
{
  @Override
  public final z createFromParcel(Parcel parcel)
  {
    // The loop stops at this end position, so data after this object stays for the caller.
    int end = b.a(parcel);
    com.google.android.gms.location.n locationRequest = z.b;
    List<com.google.android.gms.common.internal.g> clients = z.a;
    String tag = null;
    while (parcel.dataPosition() < end)
    {
      switch (b.b(parcel))
      {
      case 1: 
        locationRequest = b.a(parcel, com.google.android.gms.location.n.CREATOR);
        break;
      case 2: 
        clients = b.b(parcel, com.google.android.gms.common.internal.g.CREATOR);
        break;
      case 3: 
        tag = b.c(parcel);
        break;
      default: 
        // Any other id is skipped by its length, so a parcel with extra fields still reads.
        b.d(parcel);
      }
    }
    return new z(locationRequest, clients, tag);
  }
  
  @Override
  public final z[] newArray(int size)
  {
    return new z[size];
  }
}
