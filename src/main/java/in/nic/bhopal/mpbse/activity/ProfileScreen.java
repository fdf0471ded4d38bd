package in.nic.bhopal.mpbse.activity;

import androidx.appcompat.widget.Toolbar;

import in.nic.bhopal.mpbse.R;

/**
 * Base of the profile screens (school, student), which show the stored profile.
 */
public class ProfileScreen extends BaseActivity {

    public int userTypeId;

    /**
     * Puts the layout's toolbar in place with a back arrow that closes the screen.
     */
    public void setupToolBar() {
        // Call this after setContentView; the layout must contain toolbar.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        // The back arrow closes this screen instead of navigating up to a declared parent.
        toolbar.setNavigationOnClickListener(view -> finish());
    }
}
