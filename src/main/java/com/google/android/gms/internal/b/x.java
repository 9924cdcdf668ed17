/*
 * Supplies a base client class with the start action string and interface descriptor for a
 * location manager service. It turns the service's IBinder into an IInterface and passes the
 * client name to the base class in a Bundle from u(). Field e holds a y tied to this instance,
 * which forwards its two methods to this client's x() and v().
 */
package com.google.android.gms.internal.b;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public class x
  extends com.google.android.gms.common.internal.p
{
  /**
   * Built once per client and bound to this instance, so callers reach x() and v() only through
   * it.
   */
  protected final t<e> e = new y(this);
  private final String clientName;
  
  public x(Context context, Looper looper, com.google.android.gms.common.api.f.a callbacks, com.google.android.gms.common.api.f.b listener, String clientName, com.google.android.gms.common.internal.i settings)
  {
    super(context, looper, 23, settings, callbacks, listener);
    this.clientName = clientName;
  }
  
  @Override
  protected IInterface a(IBinder binder)
  {
    // A null binder yields null rather than a wrapper.
    if (binder == null) {
      return null;
    }
    // When the binder lives in this process, this returns its own interface object, and that
    // object is used as is if it is an e.
    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
    if ((localInterface instanceof e)) {
      return localInterface;
    }
    // Otherwise the binder is wrapped in an f.
    return new f(binder);
  }
  
  @Override
  protected String i()
  {
    return "com.google.android.location.internal.GoogleLocationManagerService.START";
  }
  
  @Override
  protected String l()
  {
    return "com.google.android.gms.location.internal.IGoogleLocationManagerService";
  }
  
  @Override
  public int g()
  {
    return 11925000;
  }
  
  @Override
  protected Bundle u()
  {
    Bundle bundle = new Bundle();
    // The constructor's clientName is stored under the key client_name even when it is null.
    bundle.putString("client_name", this.clientName);
    return bundle;
  }
}
