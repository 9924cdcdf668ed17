// Stand-in for Play services' base service client: binds to the service that i() names in Play services' package.
package com.google.android.gms.common.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.f;

public abstract class p implements ServiceConnection {
    private final Context context;
    private final f.a callbacks;
    private final f.b listener;
    private IInterface service;

    /**
     * looper, serviceId and settings go unused, and onServiceConnected calls the callbacks
     * directly, where the library posts connection results to a handler on the given looper.
     */
    protected p(Context context, Looper looper, int serviceId, i settings, f.a callbacks, f.b listener) {
        this.context = context;
        this.callbacks = callbacks;
        this.listener = listener;
    }

    protected abstract IInterface a(IBinder binder);

    protected abstract String i();

    protected abstract String l();

    public abstract int g();

    protected Bundle u() {
        return new Bundle();
    }

    public void connect() {
        Intent intent = new Intent(i()).setPackage("com.google.android.gms").putExtras(u());
        if (!context.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
            listener.a("Play services can't be bound");
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        service = a(binder);
        if (service == null) {
            listener.a("No " + l() + " in the binder");
        } else {
            callbacks.a();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
    }

    public void v() {
        if (service == null) {
            throw new IllegalStateException("Not connected");
        }
    }

    public IInterface x() {
        v();
        return service;
    }
}
