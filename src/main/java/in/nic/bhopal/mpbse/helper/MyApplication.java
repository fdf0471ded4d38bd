/*
 * Application subclass whose startup runs only the default Application initialization.
 */
package in.nic.bhopal.mpbse.helper;

import android.app.Application;

public class MyApplication  extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
