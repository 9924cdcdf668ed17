/*
 * Runs one screen that steps through panels b1 to b4, copies a bundled JavaScript asset to
 * external storage, and sets up ads behind a consent form. onCreate calls initAds only when Wi-Fi
 * or mobile data reports connected. initAds reads the saved location setting, may store a Location
 * in lastLocation, builds the interstitial and consent form, and the form's callbacks build
 * adRequest and call loadAd. Navigation, menu and button handlers all call countAndShowAd, which
 * shares the static adCounter and interstitialAd.
 */
package mcpe.pl2.commands;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.c;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.c_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

public class MainActivity extends c
{


    /**
     * Refreshed in onCreate and in the tag "10" branch, and checked there for null because a
     * device may lack that network type.
     */
    NetworkInfo wifiInfo, mobileInfo;
    /**
     * Default true, then overwritten in initAds from preference a1; it gates the location lookup.
     */
    public static boolean locationEnabled = true;

    /**
     * Returns true below API 23 or when context or permissions is null. Otherwise it returns false
     * as soon as any single check differs from PERMISSION_GRANTED.
     */
    private static boolean hasPermissions (Context context, String... permissions)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null)
        {
            for (String permission: permissions)
            {
                if (android.support.v4.app.a.a (context, permission) != PackageManager.PERMISSION_GRANTED)
                {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Starts at 3, so the very first call is already past the threshold.
     */
    public static int adCounter = 3;

    private AdView adView;

    /**
     * Trace: at 3, if interstitialAd.a() is true, b() runs and the counter becomes 0; the next two
     * calls raise it to 1 and 2, and the third reaches b() again.
     */
    public static void countAndShowAd(){
        if (adCounter >= 2) {
            // If it is not ready, the counter is not reset, so every later call tries again.
            if (interstitialAd == null || !interstitialAd.a()) {
                return;
            }
            interstitialAd.b();
            adCounter = 0;
        }else{
            adCounter++;
        }
    }


    /**
     * Null until a consent callback builds it, so loadAd and the interstitial's c() callback pass
     * null if they run earlier.
     */
    private c_2 adRequest;

    private void loadAd() {
        // interstitialAd must already be set, which initAds does before the consent form exists.
        adView = findViewById(R.id.adView);
        adView.a(adRequest);
        interstitialAd.a(adRequest);
    }


    private void copyScriptToStorage() {
        try {
            String path = Environment.getExternalStorageDirectory() + "/commands for the minecraft";
            File dir = new File(path);
            dir.mkdirs();
            File file = new File(dir, "commands_for_minecraft.js");
            // Both streams close even if read or write throws, and an existing file is overwritten
            // from the start.
            try (InputStream in = getAssets().open("commands_for_minecraft.js");
                 FileOutputStream os = new FileOutputStream(file)) {

                byte[] buffer = new byte[1024];
                int readLen = 0;
                // read returns -1 at end of stream, which ends the loop; each pass copies up to
                // 1024 bytes.
                while ((readLen = in.read(buffer)) > 0) {
                    os.write(buffer, 0, readLen);
                }
            }
        } catch (Exception exception) {
            // Any failure, such as a missing asset or no storage access, shows its message and
            // skips the "complete" toast.
            Toast.makeText(getApplicationContext(), exception.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(getApplicationContext(), "complete", Toast.LENGTH_SHORT).show();
    }

    /**
     * Static and null until initAds runs; countAndShowAd checks for null before using it.
     */
    public static com.google.android.gms.ads.g interstitialAd;

    private com.google.android.gms.location.b fusedClient;

    /**
     * Null until the location listener runs; each ad request reads whatever value it holds when
     * the request is built.
     */
    public static Location lastLocation;

    public static SharedPreferences preferences;

    CheckBox checkBox;

    public void initAds() {
        findViewById(R.id.error).setVisibility(View.INVISIBLE);



        fusedClient = com.google.android.gms.location.f.a(this);
        checkBox = findViewById(R.id.checkBox);
        // Same file and key that save() writes, with true as the default.
        preferences = getSharedPreferences("a1", MODE_PRIVATE);
        locationEnabled = preferences.getBoolean("a1",true);
        checkBox.setChecked(locationEnabled);
        // Needs both the saved setting and either fine or coarse location permission; this class
        // itself requests only the storage permission.
        if (locationEnabled)
        if (android.support.v4.app.a.a(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED || android.support.v4.app.a.a(this, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {

            fusedClient.d().a(MainActivity.this, new com.google.android.gms.d.b<Location>() {
                @Override
                public void a(Location location) {

                   // The Location received here, possibly null, replaces the static value.
                   lastLocation = location;
                }
            });
        }

        a(findViewById(R.id.toolbar));
        ConsentInformation consentInformation = ConsentInformation.a(this);
        com.google.android.gms.ads.h.a(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        String[] publisherIds = {"pub-XXXXXXXXXXXXXXXX"};


        //interstitial ads

        interstitialAd = new com.google.android.gms.ads.g(this);

        interstitialAd.a("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // The c() callback passes adRequest to interstitialAd.a again, the same call loadAd makes.
        interstitialAd.a(new com.google.android.gms.ads.a_2() {
            @Override
            public void a()
            {
                findViewById(R.id.error2).setVisibility(View.INVISIBLE);
            }
            @Override
            public void c ()
            {
                interstitialAd.a(adRequest);
            }
        });

        // Both callbacks are empty, so the update result is ignored and the form's callbacks set
        // the status.
        ConsentInfoUpdateListener consentInfoUpdateListener = new ConsentInfoUpdateListener() {
            @Override
            public void a(String s) {

            }

            @Override
            public void a(ConsentStatus consentStatus) {
            }

        };
        consentInformation.a(publisherIds, consentInfoUpdateListener);
        URL privacyUrl = null;
        // The literal parses, so the catch does not run; if it did, the builder would get a null
        // URL.
        try {
            privacyUrl = new URL("https://privacy.example/policy");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        consentForm = new ConsentForm.Builder(this, privacyUrl)
                .a(new ConsentFormListener() {
                    @Override
                    public void a() {
                        // consentForm is assigned before consentForm.a() runs below, so this
                        // reference is set by then.
                        consentForm.b();
                    }

                    @Override
                    public void a(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                        // Every request, personalized or not, carries content rating G.
                        Bundle extras = new Bundle();
                        extras.putString("max_ad_content_rating", "G");


                        ConsentInformation.a(MainActivity.this).a(consentStatus);

                        // Only PERSONALIZED leaves out npa; any other status, such as
                        // NON_PERSONALIZED or UNKNOWN, adds npa=1. userPrefersAdFree is ignored.
                        if (consentStatus == ConsentStatus.PERSONALIZED) {
                            adRequest = new c_2.a().a(lastLocation).a(AdMobAdapter.class, extras)
                                    .a();
                        } else {

                            extras.putString("npa", "1");
                            adRequest = new c_2.a().a(lastLocation).a(AdMobAdapter.class, extras)
                                    .a();
                        }
                        // Passes the request just built to both the banner and the interstitial.
                        loadAd();

                    }

                    @Override
                    public void a(String errorDescription) {
                        // Form failure: consent stays unknown and non-personalized ads load anyway.
                        Bundle extras = new Bundle();
                        extras.putString("max_ad_content_rating", "G");
                        extras.putString("npa", "1");

                        ConsentInformation.a(MainActivity.this).a(ConsentStatus.UNKNOWN);
                        adRequest = new c_2.a().a(lastLocation).a(AdMobAdapter.class, extras)

                                .a();
                        loadAd();
                    }

                    @Override
                    public void b() {
                    }
                })
                .a()
                .b()
                .c();
        consentForm.a();


    }


    @Override
    public void onBackPressed() {

        TextView textView = findViewById(R.id.textView2);
        if (findViewById(R.id.fl).getVisibility() == View.VISIBLE) {
            findViewById(R.id.fl).setVisibility(View.INVISIBLE);
        } else if (findViewById(R.id.b2).getVisibility() == View.VISIBLE) {
            findViewById(R.id.b2).setVisibility(View.INVISIBLE);
            findViewById(R.id.b1).setVisibility(View.VISIBLE);
            textView.setVisibility(View.INVISIBLE);
            findViewById(R.id.iv).setVisibility(View.VISIBLE);
        } else if (findViewById(R.id.b3).getVisibility() == View.VISIBLE) {
            findViewById(R.id.b3).setVisibility(View.INVISIBLE);
            findViewById(R.id.b2).setVisibility(View.VISIBLE);
            textView.setText(R.string.w0);
        } else if (findViewById(R.id.b4).getVisibility() == View.VISIBLE) {
            // Restores the state that tag "1" produces: b3 is shown and the text reads w1.
            findViewById(R.id.b4).setVisibility(View.INVISIBLE);
            findViewById(R.id.b3).setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
            textView.setText(R.string.w1);
        }


        countAndShowAd();
    }

    /**
     * Chooses a step by the view's tag string, so every view wired here needs a tag, since a null
     * tag throws. Example: tag "0" hides b1 and iv, shows b2, and shows w0 in textView2. Tags "10"
     * and unknown tags return before countAndShowAd.
     */
    public void  onClickbt(final View view ) {



        TextView textView = findViewById(R.id.textView2);
        switch (view.getTag().toString()) {
            case "0":
                findViewById(R.id.b1).setVisibility(View.INVISIBLE);
                findViewById(R.id.b2).setVisibility(View.VISIBLE);
                textView.setVisibility(View.VISIBLE);
                findViewById(R.id.iv).setVisibility(View.INVISIBLE);
                textView.setText(R.string.w0);
                break;
            case "1":
                findViewById(R.id.b2).setVisibility(View.INVISIBLE);
                findViewById(R.id.b3).setVisibility(View.VISIBLE);
                textView.setText(R.string.w1);
                break;
            case "2":
                findViewById(R.id.b3).setVisibility(View.INVISIBLE);
                findViewById(R.id.b4).setVisibility(View.VISIBLE);
                textView.setVisibility(View.INVISIBLE);
                break;


            case "3":



                // Asks for storage access at runtime on API 23+. Without it, the copy waits for the
                // user's answer in onRequestPermissionsResult.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    String[] PERMISSIONS = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE};

                    if (!hasPermissions(this, PERMISSIONS)) {
                        // Request code 112 must match the case in onRequestPermissionsResult. The
                        // break skips the copy but still counts toward an ad.
                        android.support.v4.app.a.a(this, PERMISSIONS, 112);
                        break;
                    }

                }

                // Reached directly below API 23 or when the permission is already granted.
                copyScriptToStorage();
                break;
            case "10":
                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                // Each press while connected runs all of initAds again, building a new
                // interstitial and consent form; when offline nothing happens.
                if ((mobileInfo != null && mobileInfo.isConnected()) || (wifiInfo != null && wifiInfo.isConnected())) {


                    initAds();
                }
                return;
            default:
                return;
        }
        countAndShowAd();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // Offline at launch means no ads and no location lookup until tag "10" retries.
        if ((mobileInfo != null && mobileInfo.isConnected()) || (wifiInfo != null && wifiInfo.isConnected())) {


                    initAds();
        }

    }

    ConsentForm consentForm;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Shows the fl overlay, which the back button hides first.
        if (item.getItemId() == R.id.aa3) {
            findViewById(R.id.fl).setVisibility(View.VISIBLE);
            countAndShowAd();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 112: {
                // An empty result, as when the request is cancelled, counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    copyScriptToStorage();

                } else {


                    Toast.makeText(this, "The app was not allowed to write in your storage", Toast.LENGTH_LONG).show();

                }
                return;
            }
        }
    }


    public void save(View view){

        // Works also when initAds has not run, offline, and preferences and checkBox are still null.
        SharedPreferences.Editor editor = getSharedPreferences("a1", MODE_PRIVATE).edit();

        // Reads the checkbox by id, since the checkBox field may be null. commit writes
        // synchronously. locationEnabled is not updated, so the new value takes effect the next
        // time initAds runs.
        editor.putBoolean("a1",((CheckBox) findViewById(R.id.checkBox)).isChecked());
        editor.commit();}
}
