package app.binding.view.callback;

import com.melvitix.tool.bean.Bean;

/**
 * The single string result arrives wrapped in a Bean, with no error method.
 */
public interface StringResultCallback {
    void onStringResult(Bean<String> pair);
}
