package in.nic.bhopal.mpbse.helper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class PermissionUtils {

    /**
     * Check if version is marshmallow and above.
     */
    public static boolean shouldAskPermission() {
        // Runtime permission prompts exist only from API 23 (Marshmallow) upward.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M);
    }

    /**
     * Check if permissions are granted or not
     *
     * @param context     context
     * @param permissions permissons list (one or multiple can be passed)
     * @return true if all permissions are granted, else false (even if one permission is not granted)
     */
    public static boolean checkPermissions(@NonNull Context context, String... permissions) {
        // With no permissions passed, the loop is skipped and the method returns true.
        for (String permission : permissions) {
            if (!checkPermission(context, permission))
                return false;
        }
        return true;
    }

    /**
     * Check if permission is granted or not
     *
     * @param context    context
     * @param permission permission to be checked
     * @return true if permission granted, false otherwise
     */
    private static boolean checkPermission(@NonNull Context context, String permission) {
        int permissionResult = ContextCompat.checkSelfPermission(context, permission);
        return permissionResult == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isStoragePermissionsGranted(@NonNull Context context) {
        return checkPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static boolean isLocationPermissionsGranted(@NonNull Context context) {
        return checkPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static boolean isCameraPermissionsGranted(@NonNull Context context) {
        return checkPermissions(context, Manifest.permission.CAMERA);
    }

    /**
     * Geotagged photos need storage, both location permissions and camera all granted; any one
     * missing gives false.
     */
    public static boolean isGeoTaggedPhotoStoringPermissionGranted(@NonNull Context context) {
        return PermissionUtils.isStoragePermissionsGranted(context)
                && PermissionUtils.isLocationPermissionsGranted(context)
                && PermissionUtils.isCameraPermissionsGranted(context);
    }

    /**
     * Request for permission
     *
     * @param object      activity or fragment (any one is required)
     * @param requestCode request code
     * @param permissions permissions to be requested (one or multiple)
     */
    public static void requestPermissions(@NonNull Object object, int requestCode, @NonNull String... permissions) {
        // Any Activity is cast to AppCompatActivity, so a plain Activity throws
        // ClassCastException. Objects that are neither an Activity nor a Fragment are silently
        // ignored.
        if (object instanceof Activity)
            ActivityCompat.requestPermissions(((AppCompatActivity) object), permissions, requestCode);
        else if (object instanceof Fragment)
            ((Fragment) object).requestPermissions(permissions, requestCode);
    }
}
