// Stand-in for Play services' fused location client: reads the last location through the location service client x.
package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.common.api.f;
import com.google.android.gms.common.internal.i;
import com.google.android.gms.d.e;
import com.google.android.gms.internal.b.x;

public class b {
    private final Activity activity;

    b(Activity activity) {
        this.activity = activity;
    }

    public e<Location> d() {
        e<Location> task = new e<>();
        Client[] client = new Client[1];
        client[0] = new Client(activity, () -> client[0].last(task));
        client[0].connect();
        return task;
    }

    private static final class Client extends x {
        private final String packageName;

        Client(Context context, f.a callbacks) {
            super(context, context.getMainLooper(), callbacks, reason -> { }, context.getPackageName(), new i());
            packageName = context.getPackageName();
        }

        void last(e<Location> task) {
            e.b();
            try {
                task.b(e.a().a(packageName));
            } catch (RemoteException failed) {
                // The task stays unfinished, as a failed one does.
            }
        }
    }
}
