package com.google.android.gms.internal.b;

import android.os.IInterface;

final class y
  implements t
{
  private final x a;
  
  y(x client)
  {
    this.a = client;
  }
  
  @Override
  public final IInterface a()
  {
    return this.a.x();
  }
  
  @Override
  public final void b()
  {
    // Delegates to the client, which checks that the connection is usable before the service is
    // used.
    this.a.v();
  }
}
