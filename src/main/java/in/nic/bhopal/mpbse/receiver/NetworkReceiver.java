/*
 * Listens for connectivity-change broadcasts and asks ConnectivityManager for the active network.
 * It logs whether that network is fully connected or disconnected. On a connection it also reads
 * the IS_LOGGED_IN flag from the login preferences, which defaults to false.
 */
package in.nic.bhopal.mpbse.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import in.nic.bhopal.mpbse.activity.BaseActivity;

public class NetworkReceiver extends BroadcastReceiver {

    public static final String LOGIN_PREFERENCE = "LoginPreference";

    BaseActivity activity;

    /**
     * A public no-argument constructor lets Android create the receiver itself, as it does for
     * receivers declared in the manifest; the activity field then stays null.
     */
    public NetworkReceiver() {

    }

    public NetworkReceiver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();


            try {
                // A null NetworkInfo means there is no active network; it and intermediate states
                // such as CONNECTING fall through both branches without logging.
                if (networkInfo != null && networkInfo.getDetailedState() == NetworkInfo.DetailedState.CONNECTED) {
                    Log.d("Network", "Internet");
                    SharedPreferences pref = context.getSharedPreferences(LOGIN_PREFERENCE, Context.MODE_PRIVATE);
                    boolean isLoggedIn = pref.getBoolean("IS_LOGGED_IN", false);


                } else if (networkInfo != null && networkInfo.getDetailedState() == NetworkInfo.DetailedState.DISCONNECTED) {
                    Log.d("Network", "No internet :(");


                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
