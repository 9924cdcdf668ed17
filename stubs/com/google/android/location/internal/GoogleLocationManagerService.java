// Stand-in for Play services' location service: answers with LocationManager's last known location.
// It holds no local interface, so clients reach it through the proxy as across processes.
package com.google.android.location.internal;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

public class GoogleLocationManagerService extends Binder {
    private final LocationManager locationManager;

    public GoogleLocationManagerService(Context context) {
        locationManager = context.getSystemService(LocationManager.class);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 21) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
        data.readString();
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        reply.writeNoException();
        reply.writeTypedObject(location, 0);
        return true;
    }
}
