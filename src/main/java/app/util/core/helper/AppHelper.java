package app.util.core.helper;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;
import android.view.WindowManager;
import android.widget.Toast;

import java.math.BigDecimal;
import java.math.RoundingMode;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import subscription.RequestObserver;
import ui.base.ResultCallback;

/**
 * Requests, event posting (to the greenrobot bus), vibration and window brightness.
 */
public class AppHelper {
    /** A reusable toast its callers create and show. */
    public static Toast toast;

    /** Runs the request on io and hands the result to the callback on the main thread. */
    public static <T> void request(Context ctx, Observable<T> observable, ResultCallback<? super T> cb) {
        // The callback runs on the main thread, so it may touch views. The subscription is not
        // kept, so nothing here can dispose it.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RequestObserver<T>(ctx, cb));
    }

    public static void post(Object event) {
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }

    public static void vibrate(Context context, long ms) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // This needs the VIBRATE permission; without it the call throws SecurityException.
        vibrator.vibrate(ms);
    }

    /** Window brightness from 0 to 255. */
    public static void setBrightness(Activity activity, int value) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // For example, 128 gives 0.502. A negative value gives a negative fraction, which the
        // window treats as "use the system brightness".
        params.screenBrightness = value / 255f;
        activity.getWindow().setAttributes(params);
    }

    public static String formatDecimal(double value, int digits) {
        // new BigDecimal(double) takes the exact binary value: 2.675 is slightly below 2.675, so 2
        // digits gives "2.67". NaN and infinity throw NumberFormatException.
        return new BigDecimal(value).setScale(digits, RoundingMode.HALF_UP).toString();
    }
}
