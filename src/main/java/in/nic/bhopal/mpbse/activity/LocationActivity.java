/*
 * Keeps lat and lon at the latest fix from the GPS and network providers while the screen is
 * resumed. Updates are requested in onResume and after the permission result, and removed in
 * onPause. onCreate asks for permission only when it is missing, and requestLocationUpdates
 * returns early without it. Subclasses also get setLocale, which applies the stored language, and
 * getSystemDate.
 */
package in.nic.bhopal.mpbse.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import in.nic.bhopal.mpbse.helper.PermissionUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A screen that keeps lat and lon at the device's latest location fix while it is in front, and
 * applies the language chosen in preferences.
 */
public class LocationActivity extends BaseActivity implements LocationListener {

    /** Preference (file "LoginPreference") holding the chosen language code, "hi" or "en". */
    public static final String LANGUAGE = "Language";
    /**
     * Request code that ties onRequestPermissionsResult back to the prompt made in onCreate.
     */
    final int MY_PERMISSIONS_REQUEST_ACCESS_LOCATION = 100;

    /** Stay 0.0 until a fix arrives. */
    public double lat, lon;
    private LocationManager locationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (!PermissionUtils.isLocationPermissionsGranted(this)) {
            PermissionUtils.requestPermissions(this, MY_PERMISSIONS_REQUEST_ACCESS_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestLocationUpdates();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops updates from both providers so fixes don't arrive in the background; this pairs
        // with the request made in onResume.
        locationManager.removeUpdates(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_PERMISSIONS_REQUEST_ACCESS_LOCATION) {
            // Runs whether or not the user granted; requestLocationUpdates itself returns while
            // permission is still missing.
            requestLocationUpdates();
        }
    }

    /**
     * The suppression relies on the permission check on the method's first line.
     */
    @SuppressLint("MissingPermission")
    private void requestLocationUpdates() {
        if (!PermissionUtils.isLocationPermissionsGranted(this)) {
            return;
        }
        // Each enabled provider is registered for a fix every 10000 ms with no minimum distance,
        // so whichever provider reports last sets lat and lon.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.isProviderEnabled(provider)) {
                locationManager.requestLocationUpdates(provider, 10000, 0, this);
                Location last = locationManager.getLastKnownLocation(provider);
                // A cached fix seeds the values only while both are still 0, so a later resume
                // does not overwrite a newer fix with an old one. When both providers have a
                // cached fix, GPS wins because it is handled first.
                if (last != null && lat == 0 && lon == 0) {
                    onLocationChanged(last);
                }
            }
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        lat = location.getLatitude();
        lon = location.getLongitude();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    /**
     * Applies the stored language to this screen's resources; call it before setContentView.
     * Without a stored choice the device's language stays.
     */
    public void setLocale() {
        String language = getSharedPreferences("LoginPreference", MODE_PRIVATE).getString(LANGUAGE, null);
        if (language == null) {
            return;
        }
        // Built from the bare language code, so "hi" gives Hindi with no region. It also becomes
        // the JVM default.
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = getResources().getConfiguration();
        config.setLocale(locale);
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }

    /**
     * Today's date as dd/MM/yyyy.
     */
    public String getSystemDate() {
        // Fixed to Locale.ENGLISH so the output does not follow the default locale that setLocale
        // changes.
        return new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(new Date());
    }
}
