package in.nic.bhopal.mpbse.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.helper.LoginUtil;

/**
 * Base of the home screens (public, school, teacher): the login state, the toolbar and log out.
 */
public class HomeScreen extends BaseActivity {

    public LoginUtil loginUtil;
    public int userTypeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built on this screen's context. The rest of the home screen reads the login state
        // through it.
        loginUtil = LoginUtil.builder().context(this).build();
    }

    /**
     * Puts the layout's toolbar in place with the app name and version, and lets its logout icon
     * ask to log out.
     */
    public void setTitle() {
        // Call this after setContentView. The layout needs toolbar and toolbarTextView; logout is
        // optional.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar's own title is hidden because toolbarTextView shows the name and version.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        TextView toolbarTextView = findViewById(R.id.toolbarTextView);
        toolbarTextView.setText(setVersion());
        View logout = findViewById(R.id.logout);
        if (logout != null) {
            logout.setOnClickListener(view -> showLogoutConfirmDialog(getString(R.string.logoutMessage)));
        }
    }

    /**
     * Yes clears the stored login (profile and roles) that LoginUtil reads.
     */
    public void showLogoutConfirmDialog(String message) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.label_yes, (dialog, which) -> {
                    applicationDB.teacherProfileDAO().delete();
                    applicationDB.userRoleDAO().delete();
                    // The screen stays open. Only the logout icon is hidden, so logging out is not
                    // offered again on this screen.
                    View logout = findViewById(R.id.logout);
                    if (logout != null) {
                        logout.setVisibility(View.GONE);
                    }
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.label_no, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
