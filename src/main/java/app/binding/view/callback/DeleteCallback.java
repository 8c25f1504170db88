/*
 * Receives a deletion result as a raw Bean, so its payload is unchecked.
 */
package app.binding.view.callback;

import com.melvitix.tool.bean.Bean;

public interface DeleteCallback {
    void onDeleted(Bean result);
    void onError(Throwable e);
}
