/*
 * Implements e over an IBinder: writes the package name, calls code 21 on the location manager
 * service, and reads back a Location, null if the reply holds none, before recycling the reply.
 */
package com.google.android.gms.internal.b;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class f
  extends com.google.android.gms.internal.c.a
  implements e
{
  f(IBinder binder)
  {
    super(binder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
  }
  
  @Override
  public final Location a(String packageName)
    throws RemoteException
  {
    Parcel data = b();
    data.writeString(packageName);
    Parcel reply = a(21, data);
    Location location = reply.readTypedObject(Location.CREATOR);
    reply.recycle();
    return location;
  }
}
