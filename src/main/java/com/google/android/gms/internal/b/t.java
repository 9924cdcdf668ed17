/*
 * Declares a() returning an IInterface subtype T, and a void b().
 */
package com.google.android.gms.internal.b;

import android.os.IInterface;

public interface t<T extends IInterface>
{
  T a();
  
  void b();
}
