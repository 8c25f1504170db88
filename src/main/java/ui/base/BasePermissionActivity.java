package ui.base;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Base of the screens without a layout of their own (launcher, QQ sign-in): runs initView and asks for
 * runtime permissions, reporting the outcome through onPermissionResult.
 */
public abstract class BasePermissionActivity extends AppCompatActivity {
    public static final int PERMISSION_REQUEST = 1;

    public abstract void initView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No layout is set here; initView sets one if the screen needs it.
        initView();
    }

    public AppCompatActivity getActivity() {
        return this;
    }

    /**
     * True when all are granted; otherwise asks for them and answers later through onPermissionResult.
     */
    public boolean hasPermissions(String... permissions) {
        // Stops at the first missing permission and requests the whole array, including those
        // already granted. An empty array returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST);
                return false;
            }
        }
        return true;
    }

    public void onPermissionResult(boolean granted) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are ignored here.
        if (requestCode == PERMISSION_REQUEST) {
            // An empty grantResults (a request that was interrupted) counts as denied.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            onPermissionResult(granted);
        }
    }
}
