package in.nic.bhopal.mpbse.helper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes a photo with the device's camera app into a file of this app, shared with the camera
 * through MyFileProvider, and prepares that photo for showing and uploading.
 */
public class CameraUtil {

    private final Activity activity;
    /** The file the camera was asked to write; null when no photo is pending. */
    public String mCurrentPhotoPath;

    public CameraUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * Starts the camera app from the fragment, so the result comes back to the fragment under
     * requestCode.
     */
    public void openCamera(Fragment fragment, int requestCode) {
        try {
            // An app-specific folder, so writing here needs no storage permission.
            File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // createTempFile adds digits to the prefix, so two photos taken in the same
            // millisecond still get different files.
            File photo = File.createTempFile("IMG_" + System.currentTimeMillis(), ".jpg", dir);
            // The authority must equal the provider declared in the manifest: the package name
            // plus ".provider".
            Uri uri = MyFileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", photo);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Recorded only after the file and uri exist; on an IOException the earlier value
            // stays.
            mCurrentPhotoPath = photo.getAbsolutePath();
            fragment.startActivityForResult(intent, requestCode);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the location into the photo's EXIF GPS tags.
     */
    public void createGeoTagImage(String path, double lat, double lon) {
        try {
            ExifInterface exif = new ExifInterface(path);
            exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, GPS.convert(lat));
            exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, GPS.latitudeRef(lat));
            exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, GPS.convert(lon));
            exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, GPS.longitudeRef(lon));
            // Nothing reaches the file until this call rewrites it with the new tags.
            exif.saveAttributes();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the pending photo in the view.
     */
    public void setPic(ImageView imageView) {
        // Decodes at full resolution. An unreadable file gives a null bitmap, which clears the
        // view.
        imageView.setImageBitmap(BitmapFactory.decodeFile(mCurrentPhotoPath));
    }

    /**
     * Copies the photo at path, scaled down to fit within width x height, into a JPEG next to it
     * and returns the copy's path; if the photo can't be read or written, path itself.
     */
    public static String decode(String path, int width, int height) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return path;
        }
        // Capped at 1, so a photo is only ever shrunk, never enlarged. For a 4000x3000 photo and a
        // 800x800 limit, scale is min(0.2, 0.267) = 0.2, giving 800x600.
        float scale = Math.min(1f, Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight()));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
        // "/p/IMG_1.jpg" becomes "/p/IMG_1_upload.jpg". Without a .jpg ending, "_upload.jpg" is
        // simply appended.
        File out = new File(path.replaceFirst("\\.jpg$", "") + "_upload.jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // JPEG at quality 90; the source photo is left untouched.
            scaled.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            return out.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return path;
        }
    }
}
