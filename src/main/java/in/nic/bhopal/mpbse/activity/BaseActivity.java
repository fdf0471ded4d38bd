/*
 * Gives every screen that extends it a shared database handle, a device id, a connectivity check,
 * dialogs and toasts, and the regex checks its forms run before submitting. onCreate must run
 * first, through super.onCreate, because it sets applicationDB and imei. Each EditText check ends
 * in isMatching. On failure, isMatching marks the field with an error string and moves focus to
 * it. So a chain such as checkA(x) && checkB(y) stops at the first bad field and highlights it.
 */
package in.nic.bhopal.mpbse.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.database.ApplicationDB;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Base of every screen: the database handle, the device id, network checks, messages and the form
 * validations that the screens and their fragments share.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Set in onCreate from ApplicationDB.getInstance. It is null until the subclass's onCreate has
     * called super.
     */
    public ApplicationDB applicationDB;
    public SharedPreferences sharedpreferences;
    /**
     * Holds the Settings.Secure ANDROID_ID. It is forced to the empty string when the platform
     * returns null, so callers can concatenate or send it without a null check.
     */
    public String imei;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applicationDB = ApplicationDB.getInstance(this);
        imei = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        if (imei == null) {
            imei = "";
        }
    }

    /**
     * True only when an active network exists and reports itself connected. A network that is
     * still connecting counts as none.
     */
    public boolean isHaveNetworkConnection() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * The dialog only informs. OK dismisses it and nothing is retried, so the caller decides what
     * happens instead of the request.
     */
    public void showNetworkConnectionAlert() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.noInternet)
                .setMessage(R.string.noInternetMessage)
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * The app name with its version, used as the toolbar title.
     */
    public String setVersion() {
        // Starts empty so that, if the package lookup throws, the title is the app name alone
        // rather than the name plus " v" and versionName.
        String version = "";
        try {
            version = " v" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getString(R.string.app_name) + version;
    }

    /**
     * Uses GONE rather than INVISIBLE, so the view also gives up its layout space.
     */
    public void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * The first IPv4 address of this device that is not a loopback one, or null if there is none.
     */
    public String getLocalIpAddress() {
        try {
            // Walks every interface and address in platform order and returns the first
            // non-loopback IPv4 match, so IPv6 addresses are skipped. Any exception thrown during
            // the enumeration ends the search with null.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Required field. ".+" fails only when the trimmed text is empty, so a field holding only
     * spaces is rejected.
     */
    public boolean checkETValidation(EditText editText) {
        return isMatching(editText, ".+", R.string.fieldRequired);
    }

    public boolean checkETMobileValidation(EditText editText) {
        // Ten digits starting with 6 to 9: "9876543210" passes, while "5876543210" and "987654321"
        // fail.
        return isMatching(editText, "[6-9][0-9]{9}", R.string.invalidMobile);
    }

    public boolean checkETEmailValidation(EditText editText) {
        // Runs the platform's EMAIL_ADDRESS regex on the trimmed text, so an empty field also
        // fails, with the invalid-email message.
        return isMatching(editText, Patterns.EMAIL_ADDRESS.pattern(), R.string.invalidEmail);
    }

    public boolean checkETSchoolCodeValidation(EditText editText) {
        // Exactly six digits, with leading zeros allowed: "012345" passes.
        return isMatching(editText, "[0-9]{6}", R.string.invalidSchoolCode);
    }

    public boolean checkETMemberIdValidation(EditText editText) {
        // Exactly eight digits.
        return isMatching(editText, "[0-9]{8}", R.string.invalidSamagraId);
    }

    public boolean checkETPINCodeValidation(EditText editText) {
        // Six digits not starting with 0: "123456" passes and "023456" fails.
        return isMatching(editText, "[1-9][0-9]{5}", R.string.invalidPinCode);
    }

    public boolean checkETSubjectCodeValidation(EditText editText) {
        // Exactly three digits, for example "007".
        return isMatching(editText, "[0-9]{3}", R.string.invalidSubjectCode);
    }

    /**
     * String.matches requires the whole trimmed text to match, so the patterns need no anchors. On
     * a mismatch the field shows the text of errorId and takes focus, and the caller gets false.
     */
    private boolean isMatching(EditText editText, String pattern, int errorId) {
        if (editText.getText().toString().trim().matches(pattern)) {
            return true;
        }
        editText.setError(getString(errorId));
        editText.requestFocus();
        return false;
    }

    /**
     * Position 0 of every spinner is its "select" prompt.
     */
    public boolean checkSpinnerValidation(Spinner spinner) {
        // Any position above 0 passes. With nothing selected, the spinner reports -1, which also
        // fails.
        if (spinner.getSelectedItemPosition() > 0) {
            return true;
        }
        // The error icon can only be set when the shown item view is a TextView. The toast appears
        // either way, so a custom item layout still gets feedback.
        View selected = spinner.getSelectedView();
        if (selected instanceof TextView) {
            ((TextView) selected).setError(getString(R.string.select));
        }
        showToast(getString(R.string.select));
        return false;
    }

    public boolean isOptionSelected(RadioGroup radioGroup) {
        // RadioGroup reports -1 when no button is checked.
        return radioGroup.getCheckedRadioButtonId() != -1;
    }

    public void showImage(String path) {
        // The file is decoded at full size. If decoding returns null, the ImageView gets no bitmap
        // and the dialog shows empty.
        ImageView imageView = new ImageView(this);
        imageView.setImageBitmap(BitmapFactory.decodeFile(path));
        new AlertDialog.Builder(this)
                .setView(imageView)
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Shows the result of a submission; after a success (status 1) the screen closes with the
     * dialog.
     */
    public void showAlertSecond(Context context, String title, String message, int status) {
        // The dialog cannot be cancelled, so only OK closes it and runs the status check. finish()
        // acts on this activity whatever context was passed for the dialog, so status 1 ends the
        // calling screen.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, (DialogInterface dialog, int which) -> {
                    dialog.dismiss();
                    if (status == 1) {
                        finish();
                    }
                })
                .show();
    }
}
