package subscription;

import android.content.Context;

import app.base.lib.event.EventMessage;
import app.util.core.helper.AppHelper;
import ui.base.ResultCallback;

import com.melvitix.tool.bean.Bean;

/**
 * Observer of one request: keyed by its context (the same key as BaseBindingActivity.subscriptionKey,
 * so the request is disposed with its screen), it hands the result to the callback's onSuccess or
 * onError. Server codes 401 (token expired) and 402 (session ended) are also posted as events
 * for MainActivity.
 */
public class RequestObserver<T> extends TaggedObserver<T> {

    public final ResultCallback<? super T> callback;

    public RequestObserver(Context context, ResultCallback<? super T> callback) {
        // Same formula as BaseBindingActivity.subscriptionKey, e.g. class name + 12345678. Without
        // a context every request shares the key "request" and no screen's onDestroy disposes it.
        super(context == null ? "request" : context.getClass().getName() + context.hashCode());
        this.callback = callback;
    }

    @Override
    public void onNext(T result) {
        if (result instanceof Bean) {
            int code = ((Bean) result).getCode();
            // Posting the event does not replace the normal result: the callback below still gets
            // the 401/402 response.
            if (code == 401 || code == 402) {
                AppHelper.post(new EventMessage(code, null));
            }
        }
        callback.onSuccess(result);
    }

    @Override
    public void onError(Throwable e) {
        // TaggedObserver's own error handling runs before the callback.
        super.onError(e);
        callback.onError(e);
    }
}
