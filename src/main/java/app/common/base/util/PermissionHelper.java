package app.common.base.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permissions of the avatar picker.
 */
public class PermissionHelper {
    /**
     * Camera and storage, asked for together.
     */
    public static final String[] PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** True if all are granted; otherwise asks for them and returns false. */
    public static boolean checkPermissions(Activity activity, String[] perms, int requestCode) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(activity, perm) != PackageManager.PERMISSION_GRANTED) {
                // The whole array is requested, including granted ones. The answer arrives with
                // requestCode. An empty array returns true.
                ActivityCompat.requestPermissions(activity, perms, requestCode);
                return false;
            }
        }
        return true;
    }
}
