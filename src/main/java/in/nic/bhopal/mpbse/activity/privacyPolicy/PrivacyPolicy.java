/*
 * Shows the privacy policy screen: after the base activity's setup runs, it inflates the privacy
 * policy layout as the content view.
 */
package in.nic.bhopal.mpbse.activity.privacyPolicy;

import android.os.Bundle;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.BaseActivity;

public class PrivacyPolicy extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
    }
}
