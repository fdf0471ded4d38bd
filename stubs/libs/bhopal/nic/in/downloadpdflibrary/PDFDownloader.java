/*
 * Stand-in for the PDF download library of the app's maker (bhopal.nic.in.downloadpdflibrary),
 * which no registry serves: downloads a PDF into the app's files directory under the given name,
 * then offers it to a PDF viewer. The app shares the file through its FileProvider, whose
 * authority is the app id + ".provider".
 */
package bhopal.nic.in.downloadpdflibrary;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class PDFDownloader {
    private final Activity activity;
    private final String appId;
    private final String fileName;

    public PDFDownloader(Activity activity, String appId, String fileName) {
        this.activity = activity;
        this.appId = appId;
        this.fileName = fileName;
    }

    /** Downloads off the main thread; the viewer (or the failure) follows on the main thread. */
    public void downloadFile(String url) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            File file = new File(activity.getFilesDir(), fileName);
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (Exception e) {
                file.delete();
                main.post(() -> Toast.makeText(activity, "PDF download failed: " + e.getMessage(), Toast.LENGTH_LONG).show());
                return;
            }
            main.post(() -> open(file));
        }).start();
    }

    private void open(File file) {
        Uri uri = FileProvider.getUriForFile(activity, appId + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No PDF viewer found; the file is " + file, Toast.LENGTH_LONG).show();
        }
    }
}
