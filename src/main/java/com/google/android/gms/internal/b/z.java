/*
 * Parcelable value that holds a location request, a list of client entries and a tag. Two
 * instances are equal when all three fields match. It is written to a Parcel as three numbered
 * fields between a start call and a closing call, and CREATOR is an aa instance. Static a and b
 * hold a shared empty list and a default-built n.
 */
package com.google.android.gms.internal.b;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

public final class z
  extends com.google.android.gms.common.internal.a.a
{
  /**
   * Collections.emptyList is immutable, so anything holding this shared list must not add to it.
   */
  static final List<com.google.android.gms.common.internal.g> a = Collections.emptyList();
  static final com.google.android.gms.location.n b = new com.google.android.gms.location.n();
  public static final Parcelable.Creator<z> CREATOR = new aa();
  private com.google.android.gms.location.n locationRequest;
  private List<com.google.android.gms.common.internal.g> clients;
  private String tag;
  
  /**
   * Stores the given references as they are, without null checks and without copying.
   */
  z(com.google.android.gms.location.n locationRequest, List<com.google.android.gms.common.internal.g> clients, String tag)
  {
    this.locationRequest = locationRequest;
    this.clients = clients;
    this.tag = tag;
  }
  
  @Override
  public final boolean equals(Object object)
  {
    if (!(object instanceof z)) {
      return false;
    }
    z other = (z)object;
    // Null-tolerant comparison of all three fields. Equal objects always share locationRequest, so
    // hashing on locationRequest alone stays consistent with equals.
    return (com.google.android.gms.common.internal.ab.a(this.locationRequest, other.locationRequest)) && (com.google.android.gms.common.internal.ab.a(this.clients, other.clients)) && (com.google.android.gms.common.internal.ab.a(this.tag, other.tag));
  }
  
  @Override
  public final int hashCode()
  {
    // Needs a non-null locationRequest: a null one throws NullPointerException here, though equals
    // accepts it.
    return this.locationRequest.hashCode();
  }
  
  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    // The value returned here must be passed to the closing call after the last field.
    int start = com.google.android.gms.common.internal.a.c.a(parcel);
    // Each field has its own id, 1 to 3, and only the request is given the caller's flags.
    com.google.android.gms.common.internal.a.c.a(parcel, 1, this.locationRequest, flags, false);
    com.google.android.gms.common.internal.a.c.c(parcel, 2, this.clients, false);
    com.google.android.gms.common.internal.a.c.a(parcel, 3, this.tag, false);
    // Closes the object using the position saved at the start, after all three fields are written.
    com.google.android.gms.common.internal.a.c.a(parcel, start);
  }
}
