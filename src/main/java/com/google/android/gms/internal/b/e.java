/*
 * Binder interface with one remote call, a Location for a package name.
 */
package com.google.android.gms.internal.b;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

public interface e
  extends IInterface
{
  Location a(String packageName)
    throws RemoteException;
}
