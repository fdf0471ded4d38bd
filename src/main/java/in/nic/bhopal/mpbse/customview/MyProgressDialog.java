/*
 * Keeps at most one progress dialog open across the app through a shared instance. Showing a
 * dialog first closes any earlier one, and hiding is safe to call when nothing is shown.
 */
package in.nic.bhopal.mpbse.customview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import in.nic.bhopal.mpbse.R;

/**
 * The one progress dialog the services show while a request runs.
 */
public class MyProgressDialog {

    /**
     * Created on the first call to getInstance and kept afterwards.
     */
    private static MyProgressDialog instance;
    private Dialog dialog;

    public static MyProgressDialog getInstance() {
        if (instance == null) {
            instance = new MyProgressDialog();
        }
        return instance;
    }

    public void showProgress(Context context, String message, boolean cancelable) {
        // The earlier dialog is closed first, so repeated calls never stack dialogs.
        hideProgress();
        // A finishing activity cannot show a new window, so the method returns with no dialog
        // open.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.progress_dialog);
        TextView text = dialog.findViewById(R.id.progressMessage);
        text.setText(message);
        dialog.setCancelable(cancelable);
        // Touches outside the dialog never close it; only the back key can, and only when
        // cancelable is true.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public void hideProgress() {
        if (dialog != null) {
            // Dismiss can throw when the dialog's window is already gone; the error is printed and
            // the field is still cleared.
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            dialog = null;
        }
    }
}
