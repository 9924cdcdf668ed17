package com.google.android.gms.internal.b;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

public final class z
  extends com.google.android.gms.common.internal.a.a
{
  /**
   * Shared empty default for the client list. Collections.emptyList is immutable, so it must never
   * be modified in place.
   */
  static final List<com.google.android.gms.common.internal.g> a = Collections.emptyList();
  /**
   * Default request used when a parcel omits field 1.
   */
  static final com.google.android.gms.location.n b = new com.google.android.gms.location.n();
  public static final Parcelable.Creator<z> CREATOR = new aa();
  /**
   * Must not be null: hashCode dereferences it without a check.
   */
  private com.google.android.gms.location.n c_3;
  private List<com.google.android.gms.common.internal.g> d;
  private String e;
  
  z(com.google.android.gms.location.n locationRequest, List<com.google.android.gms.common.internal.g> clients, String tag)
  {
    this.c_3 = locationRequest;
    this.d = clients;
    this.e = tag;
  }
  
  @Override
  public final boolean equals(Object object)
  {
    if (!(object instanceof z)) {
      return false;
    }
    z other = (z)object;
    // Null-tolerant comparison of all three fields. Equal objects always share c_3, so hashing on
    // c_3 alone stays consistent with equals.
    return (com.google.android.gms.common.internal.ab.a(this.c_3, other.c_3)) && (com.google.android.gms.common.internal.ab.a(this.d, other.d)) && (com.google.android.gms.common.internal.ab.a(this.e, other.e));
  }
  
  @Override
  public final int hashCode()
  {
    // Hashes only the request. Two objects that differ only in clients or tag collide but stay
    // correct.
    return this.c_3.hashCode();
  }
  
  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    // Writes a header and returns its position, so the total length can be patched in when writing
    // ends.
    int start = com.google.android.gms.common.internal.a.c.a(parcel);
    // Field ids 1 to 3 must match what aa reads. Renumbering breaks older readers.
    com.google.android.gms.common.internal.a.c.a(parcel, 1, this.c_3, flags, false);
    com.google.android.gms.common.internal.a.c.c(parcel, 2, this.d, false);
    com.google.android.gms.common.internal.a.c.a(parcel, 3, this.e, false);
    // Closes the header opened at start with the final size.
    com.google.android.gms.common.internal.a.c.a(parcel, start);
  }
}
