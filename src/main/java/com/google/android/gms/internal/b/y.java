/*
 * Adapts an x to the t interface by forwarding a() to the client's x() and b() to its v().
 */
package com.google.android.gms.internal.b;

import android.os.IInterface;

final class y
  implements t
{
  private final x client;
  
  y(x client)
  {
    this.client = client;
  }
  
  @Override
  public final IInterface a()
  {
    return this.client.x();
  }
  
  @Override
  public final void b()
  {
    this.client.v();
  }
}
