package app.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import app.base.util.AppUtils;
import app.network.ApiClient;
import data.dao.DaoMaster;
import retrofit2.Retrofit;
import ui.util.ActivityNavigator;

/**
 * Application base: the Retrofit instance every *ApiImpl builds its proxy from, the application
 * context, the list of open activities and the history database session.
 */
public class BaseApplication extends Application {
    public static BaseApplication instance;
    public static Context context;
    // Built at class load, so it exists before any *ApiImpl field initialiser runs.
    public static Retrofit retrofit = ApiClient.create();

    @Override
    public void onCreate() {
        super.onCreate();
        // instance and context stay null until this runs; AppUtils.copyToClipboard reads context
        // and fails before then.
        instance = this;
        context = getApplicationContext();
        // Adds each activity on creation and removes it on destruction, so
        // ActivityNavigator.activities holds those not yet destroyed.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityNavigator.activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityNavigator.activities.remove(activity);
            }
        });
        // Opens the history database session once per process; AppUtils.daoSession is null before
        // this line.
        AppUtils.daoSession = DaoMaster.newSession(this);
    }
}
