/*
 * Static helpers for screens. createPresenter gets a BaseViewModel from the owner's ViewModelStore
 * and wires owner, view, context and model into it. The status-bar helpers read the system
 * status_bar_height dimension to pad headers and toggle light icons. The rest shows or hides the
 * soft keyboard, converts dp and px, checks for installed packages and resolves an image Uri to a
 * file path.
 */
package app.view.common.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import ui.base.BaseViewModel;

/**
 * Presenter creation, status bar, keyboard, density and package helpers.
 */
public class CommonUtils {

    /** The owner's presenter of that class, attached to the owner (its view and context). */
    @SuppressWarnings("unchecked")
    public static <T extends BaseViewModel> T createPresenter(LifecycleOwner owner, Class<T> cls) {
        // The owner must also be a ViewModelStoreOwner. NewInstanceFactory builds the class with
        // its no-argument constructor, and later calls with the same owner and class return the
        // stored instance.
        T presenter = new ViewModelProvider((ViewModelStoreOwner) owner, new ViewModelProvider.NewInstanceFactory()).get(cls);
        presenter.owner = owner;
        presenter.view = owner;
        // A non-Fragment owner is cast to Context, so it must be an Activity or another Context.
        presenter.context = owner instanceof Fragment ? ((Fragment) owner).getContext() : (Context) owner;
        // Owner, view and context are set first, and the model is rebuilt on every call, even for
        // a reused presenter.
        presenter.model = presenter.createModel();
        return presenter;
    }

    /** Moves a title bar or header below a transparent status bar. */
    public static void fitStatusBar(Context context, View view) {
        int height = getStatusBarHeight(context);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only a fixed positive height grows: 168 px plus a 72 px bar gives 240. MATCH_PARENT and
        // WRAP_CONTENT are negative and left alone.
        if (params != null && params.height > 0) {
            params.height += height;
            view.setLayoutParams(params);
        }
        // Padding is added on top of the current value, so a second call on the same view pushes
        // it down twice.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
    }

    /** Dark status-bar icons (on a light bar) when true, light ones when false. */
    public static void setLightStatusBar(Activity activity, boolean light) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // An id of 0 means the resource was not found, and the height is then 0.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Focuses the field and shows the keyboard. */
    public static void showKeyboard(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // giving 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float pxToDp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static boolean isWeChatInstalled(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean isAlipayInstalled(Context context) {
        return isInstalled(context, "com.eg.android.AlipayGphone");
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The file path of a picked or captured image; a content Uri without one is copied to the cache. */
    public static String getFilePath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        // Asks the provider for the MediaStore DATA column. A null cursor, an empty cursor or a
        // null value leaves path null.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
            cursor.close();
        }
        if (path == null) {
            // The copy is named with the current time and always ends in .jpg, whatever the
            // content.
            File file = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                path = file.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return path;
    }
}
