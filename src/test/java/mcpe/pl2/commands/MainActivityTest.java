/*
 * Robolectric tests of MainActivity's steps, back navigation, storage install, offline retry,
 * settings, consent, interstitials and last location. start resets the two static fields that
 * outlive an activity and builds a fresh one, so a test calling start twice sees preferences and
 * the static consent status carry over. Network and Play services are set with Launch's helpers
 * before start.
 */
package mcpe.pl2.commands;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toolbar;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final int[] GRANTED = {PackageManager.PERMISSION_GRANTED};
    private MainActivity activity;

    private void start() {
        MainActivity.adCounter = 3;
        MainActivity.lastLocation = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * Hidden means exactly INVISIBLE, so a GONE view fails the check as much as a visible one.
     */
    private void screen(int[] shown, int... hidden) {
        for (int id : shown) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        for (int id : hidden) {
            assertEquals(View.INVISIBLE, activity.findViewById(id).getVisibility());
        }
    }

    private void text(int string) {
        assertEquals(activity.getString(string), ((TextView) activity.findViewById(R.id.textView2)).getText().toString());
    }

    /**
     * Items are clicked by ordinal, which works only because ConsentForm lists options in the
     * order added, so PERSONALIZED must have been added before NON_PERSONALIZED.
     */
    private void choose(ConsentStatus option) {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(option.ordinal());
    }

    /**
     * Reads the request the AdView kept: npa "1" asks for non-personalized ads and is absent when
     * personalized; the consent status must also have been stored and an interstitial loaded.
     */
    private void adRequest(ConsentStatus stored, String npa) {
        Bundle extras = ((AdView) activity.findViewById(R.id.adView)).request.extras.get(AdMobAdapter.class);
        assertEquals("G", extras.getString("max_ad_content_rating"));
        assertEquals(npa, extras.getString("npa"));
        assertEquals(stored, ConsentInformation.a(activity).b());
        assertTrue(MainActivity.interstitialAd.a());
    }

    @Test
    public void startsOnFirstStepAndSetsAdsUp() {
        start();
        screen(new int[] {R.id.b1, R.id.iv}, R.id.b2, R.id.textView2, R.id.error);
        assertEquals("Settings", ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.aa3).getTitle());
    }

    @Test
    public void stepsGoForwardWithTheirTexts() {
        start();
        tap(R.id.b1);
        // Each step hides the previous button and shows the next; the step text shows for steps
        // two and three only, w0 then w1.
        screen(new int[] {R.id.b2, R.id.textView2}, R.id.b1, R.id.iv);
        text(R.string.w0);
        tap(R.id.b2);
        screen(new int[] {R.id.b3}, R.id.b2);
        text(R.string.w1);
        tap(R.id.b3);
        screen(new int[] {R.id.b4}, R.id.b3, R.id.textView2);
    }

    @Test
    public void backStepsOneLevelAtATime() {
        start();
        for (int step : new int[] {R.id.b1, R.id.b2, R.id.b3}) {
            tap(step);
        }
        // Opening the settings panel fl first makes the first back close only the panel, leaving
        // step four on screen.
        shadowOf(activity).clickMenuItem(R.id.aa3);
        activity.onBackPressed();
        screen(new int[] {R.id.b4}, R.id.fl);
        activity.onBackPressed();
        screen(new int[] {R.id.b3, R.id.textView2}, R.id.b4);
        text(R.string.w1);
        activity.onBackPressed();
        screen(new int[] {R.id.b2}, R.id.b3);
        text(R.string.w0);
        activity.onBackPressed();
        screen(new int[] {R.id.b1, R.id.iv}, R.id.b2, R.id.textView2);
    }

    @Test
    public void installAsksForStorageAndCopiesTheScriptOrToastsItsError() throws IOException {
        start();
        tap(R.id.b4);
        // b4 asks for storage permission; the result is then delivered by hand with request code
        // 112.
        assertArrayEquals(STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        activity.onRequestPermissionsResult(112, STORAGE, GRANTED);
        File copy = new File(Environment.getExternalStorageDirectory(), "commands for the minecraft/commands_for_minecraft.js");
        assertArrayEquals(activity.getAssets().open("commands_for_minecraft.js").readAllBytes(), new FileInputStream(copy).readAllBytes());
        assertEquals("complete", ShadowToast.getTextOfLatestToast());
        copy.delete();
        copy.getParentFile().delete();
        // Turning the folder into a plain file makes opening the copy fail; opening it here gives
        // the exact message the activity must toast.
        copy.getParentFile().createNewFile();
        String error = assertThrows(IOException.class, () -> new FileOutputStream(copy)).getMessage();
        activity.onRequestPermissionsResult(112, STORAGE, GRANTED);
        assertEquals(error, ShadowToast.getTextOfLatestToast());
        activity.onRequestPermissionsResult(112, STORAGE, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("The app was not allowed to write in your storage", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void retrySetsAdsUpOnlyWhenOnline() {
        Launch.online(false, false);
        start();
        // An offline start shows the error view, and tapping it while still offline keeps it; with
        // wifi connected the same tap hides it.
        screen(new int[] {R.id.error});
        tap(R.id.error);
        screen(new int[] {R.id.error});
        Launch.online(true, false);
        tap(R.id.error);
        screen(new int[0], R.id.error);
    }

    @Test
    public void menuOpensTheSettingThatSaveKeeps() {
        Launch.online(false, true);
        start();
        shadowOf(activity).clickMenuItem(R.id.aa3);
        screen(new int[] {R.id.fl});
        // The checkbox change is saved offline, and a new activity, started online, reads it back
        // unchecked.
        tap(R.id.checkBox);
        tap(R.id.save);
        Launch.online(true, true);
        start();
        assertFalse(((CheckBox) activity.findViewById(R.id.checkBox)).isChecked());
    }

    @Test
    public void consentChoiceBuildsTheAdRequestWithTheLastLocation() {
        Launch.playServices(Launch.location(48.85, 2.35));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        start();
        choose(ConsentStatus.PERSONALIZED);
        adRequest(ConsentStatus.PERSONALIZED, null);
        assertEquals(2.35, ((AdView) activity.findViewById(R.id.adView)).request.location.getLongitude(), 0);
        start();
        choose(ConsentStatus.NON_PERSONALIZED);
        adRequest(ConsentStatus.NON_PERSONALIZED, "1");
        start();
        // A form that fails to load leaves the status UNKNOWN, yet the banner is still requested
        // with npa set.
        activity.consentForm.listener.a("The form could not load");
        adRequest(ConsentStatus.UNKNOWN, "1");
    }

    @Test
    public void interstitialShowsOnFirstThenEveryThirdAction() {
        start();
        tap(R.id.b1);
        // With no consent chosen yet the count stays at 3 after b1; after the choice b2 brings it
        // to 0.
        assertEquals(3, MainActivity.adCounter);
        choose(ConsentStatus.PERSONALIZED);
        screen(new int[0], R.id.error2);
        tap(R.id.b2);
        assertEquals(0, MainActivity.adCounter);
        // Still true after the show, since showing the ad unloads it, so another one must have
        // been loaded after it closed.
        assertTrue(MainActivity.interstitialAd.a());
        tap(R.id.b3);
        activity.onBackPressed();
        // b3 and one back raise the count from 0 to 2; the next back makes three and returns it to
        // 0.
        assertEquals(2, MainActivity.adCounter);
        activity.onBackPressed();
        assertEquals(0, MainActivity.adCounter);
    }

    @Test
    public void lastLocationComesFromPlayServicesWithPermissionWhileLocationUseIsOn() {
        Launch.playServices(Launch.location(48.85, 2.35));
        start();
        // The fix exists but no location permission is granted yet, so none is read.
        assertNull(MainActivity.lastLocation);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        start();
        assertEquals(48.85, MainActivity.lastLocation.getLatitude(), 0);
        // False under key a1 in the a1 preferences turns location use off, so the next start reads
        // no location even with permission.
        RuntimeEnvironment.getApplication().getSharedPreferences("a1", 0).edit().putBoolean("a1", false).commit();
        start();
        assertNull(MainActivity.lastLocation);
    }
}

