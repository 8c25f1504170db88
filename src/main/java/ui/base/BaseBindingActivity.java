/*
 * Gives each data-binding screen a shared setup and teardown. onCreate inflates the layout into
 * binding and makes the window draw edge to edge under a transparent status bar. It registers with
 * the default EventBus when EventHandlers reports handlers for the class, then calls initView,
 * initData and initListener in that order. onDestroy undoes the registration and disposes the
 * requests stored under subscriptionKey in SubscriptionManager.
 */
package ui.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.disposables.CompositeDisposable;
import subscription.SubscriptionManager;

/**
 * Base of the data-binding screens: inflates getLayoutId() into binding, draws under a transparent
 * status bar, registers the screen's @Subscribe handlers, then runs initView, initData and initListener.
 */
public abstract class BaseBindingActivity<B extends ViewDataBinding> extends AppCompatActivity implements View.OnClickListener {
    public B binding;
    public AppCompatActivity activity;
    // Tag of this screen's subscriptions in SubscriptionManager; they are disposed in onDestroy.
    public String subscriptionKey;
    public boolean lightStatusBar;

    public abstract int getLayoutId();

    public abstract void initView();

    public void initData() {
    }

    public void initListener() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // Class name plus hashCode, so two open instances of one screen get different keys.
        // RequestObserver builds the same string from its context, tying each request to this
        // screen.
        subscriptionKey = getClass().getName() + hashCode();
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_FULLSCREEN lets content extend under the status bar; setLightStatusBar later adds
        // or clears one bit on top of these flags.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
        // Registration depends on EventHandlers.has for this class, and the isRegistered check
        // keeps a second register call from throwing.
        if (EventHandlers.has(getClass()) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // remove returns null when this screen made no request, hence the null check.
        CompositeDisposable subscriptions = SubscriptionManager.getInstance().subscriptions.remove(subscriptionKey);
        if (subscriptions != null) {
            subscriptions.dispose();
        }
    }

    public AppCompatActivity getActivity() {
        return this;
    }

    /**
     * true: dark status-bar icons (for a light header), false: light icons.
     */
    public void setLightStatusBar(boolean light) {
        lightStatusBar = light;
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    public boolean isLightStatusBar() {
        return lightStatusBar;
    }
}
