/*
 * Wraps the private LoginPreference SharedPreferences file to store and read whether the app is
 * being launched for the first time.
 */
package in.nic.bhopal.mpbse.helper;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {
    // Shared Preferences
    private SharedPreferences pref;
    // Editor for Shared preferences
    private SharedPreferences.Editor editor;
    // Context
    private Context _context;
    // shared pref file name
    private static final String PREF_NAME = "LoginPreference";


    public PrefManager(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // One editor is created here and reused by every setter; commit writes synchronously
        // before returning.
        editor = pref.edit();
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        editor.putBoolean(PreferencesKeys.IS_FIRST_TIME_LAUNCH, isFirstTime);
        editor.commit();
    }

    public boolean isFirstTimeLaunch() {
        // Defaults to true when the flag has never been written.
        return pref.getBoolean(PreferencesKeys.IS_FIRST_TIME_LAUNCH, true);
    }
}
