/*
 * Base for binder proxies. b() makes a request Parcel that starts with the interface token, and
 * subclasses fill it. a(code, data) sends it and hands the reply to the caller, who must read and
 * recycle it. b(code, data) sends it and discards the reply. Both send synchronously with flag 0
 * and recycle the request Parcel, so data must not be used after either call.
 */
package com.google.android.gms.internal.c;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class a
  implements IInterface
{
  private final IBinder binder;
  private final String descriptor;
  
  protected a(IBinder binder, String descriptor)
  {
    this.binder = binder;
    this.descriptor = descriptor;
  }
  
  protected Parcel a(int code, Parcel data)
    throws RemoteException
  {
    Parcel reply = Parcel.obtain();
    try
    {
      this.binder.transact(code, data, reply, 0);
      // Rethrows any exception the remote side wrote into the reply before the caller reads any
      // data.
      reply.readException();
      return reply;
    }
    catch (RuntimeException exception)
    {
      // On a runtime failure, including one rethrown by readException, the reply is recycled
      // before the exception propagates; on success the caller owns it.
      reply.recycle();
      throw exception;
    }
    finally
    {
      // Runs on every path, so the request Parcel is always given back.
      data.recycle();
    }
  }
  
  @Override
  public IBinder asBinder()
  {
    return this.binder;
  }
  
  protected Parcel b()
  {
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken(this.descriptor);
    return data;
  }
  
  protected void b(int code, Parcel data)
    throws RemoteException
  {
    // The reply is read only for an exception, then recycled in the finally block together with
    // the request.
    Parcel reply = Parcel.obtain();
    try
    {
      this.binder.transact(code, data, reply, 0);
      reply.readException();
      return;
    }
    finally
    {
      data.recycle();
      reply.recycle();
    }
  }
}
