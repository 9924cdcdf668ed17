/*
 * Drives MainActivity from system properties and prints what each step leaves on screen. run sets
 * the networks from -Dnetwork, grants coarse location and stores a last fix when -Dlocation has
 * two parts, and binds the location service unless -Dgms is off, all before the activity starts.
 * Each tap is matched first against the showing dialog's items, then against back, menu, allow and
 * deny, and last against a view id name.
 */
package mcpe.pl2.commands;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.location.internal.GoogleLocationManagerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Starts MainActivity as a device would and performs the taps of -Dtaps (see README). */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    /**
     * Gives both wifi and mobile entries the same connected or disconnected state; with
     * mobileRadio false the mobile entry is set to null, so only wifi is reported.
     */
    static void online(boolean connected, boolean mobileRadio) {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        for (int type : new int[] {ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            shadowOf(manager).setNetworkInfo(type, type == ConnectivityManager.TYPE_MOBILE && !mobileRadio ? null
                    : ShadowNetworkInfo.newInstance(null, type, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        }
    }

    /**
     * Registers a GoogleLocationManagerService to answer bindService for the .START intent in Play
     * services' package; a given location is stored as the last known one for its own provider.
     */
    static void playServices(Location location) {
        Application app = RuntimeEnvironment.getApplication();
        String service = "com.google.android.location.internal.GoogleLocationManagerService";
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(service + ".START").setPackage("com.google.android.gms"),
                new ComponentName("com.google.android.gms", service), new GoogleLocationManagerService(app));
        if (location != null) {
            shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(location.getProvider(), location);
        }
    }

    static Location location(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    @Test
    public void run() throws Exception {
        // -Dnetwork=off gives both networks disconnected, -Dnetwork=wifi drops the mobile entry,
        // and anything else leaves both connected.
        online(!"off".equals(System.getProperty("network")), !"wifi".equals(System.getProperty("network")));
        // Without -Dlocation the split yields one empty string, so length 1 sets neither
        // permission nor fix; 48.85,2.35 gives two parts.
        String[] place = System.getProperty("location", "").split(",");
        if (place.length > 1) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (!"off".equals(System.getProperty("gms"))) {
            playServices(place.length < 2 ? null : location(Double.parseDouble(place[0]), Double.parseDouble(place[1])));
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        print(activity, "start");
        for (String tap : System.getProperty("taps", "").split(",")) {
            // A tap that names an item of the showing dialog clicks that item, even if it also
            // matches a word or view id below.
            int choice = Arrays.asList(choices()).indexOf(tap);
            if (choice >= 0) {
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(choice);
            } else if (tap.equals("back")) {
                activity.onBackPressed();
            } else if (tap.equals("menu")) {
                shadowOf(activity).clickMenuItem(R.id.aa3);
            } else if (tap.equals("allow") || tap.equals("deny")) {
                ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
                // One result is passed, 0 for granted or -1 for denied, for the last request made.
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {tap.equals("allow") ? 0 : -1});
            } else if (!tap.isEmpty()) {
                activity.findViewById(activity.getResources().getIdentifier(tap, "id", activity.getPackageName())).performClick();
            }
            // Every tap, even the single empty one from an unset -Dtaps, runs the main looper's
            // pending work and is then printed.
            shadowOf(Looper.getMainLooper()).idle();
            print(activity, tap);
        }
    }

    private static void print(MainActivity activity, String tap) {
        System.out.println("[" + tap + "]" + texts(activity.getWindow().getDecorView()) + "\n  dialog: "
                + Arrays.toString(choices()) + "\n  toast: " + ShadowToast.getTextOfLatestToast());
    }

    /**
     * Only a dialog still showing offers items, so a dismissed one neither prints choices nor
     * takes taps.
     */
    private static CharSequence[] choices() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && dialog.isShowing() ? shadowOf(dialog).getItems() : new CharSequence[0];
    }

    /**
     * Depth first, a line per shown TextView, Buttons and other subclasses included, and [image]
     * per shown ImageView; a hidden view hides its whole subtree.
     */
    private static String texts(View view) {
        String shown = !view.isShown() ? "" : view instanceof TextView ? "\n  " + ((TextView) view).getText()
                : view instanceof ImageView ? "\n  [image]" : "";
        for (int i = 0; view.isShown() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shown += texts(((ViewGroup) view).getChildAt(i));
        }
        return shown;
    }
}
