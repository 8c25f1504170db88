package app.binding.view.callback;

import com.melvitix.tool.bean.Bean;

/**
 * Both results use the raw Bean type, so payload types are unchecked.
 */
public interface GenericBeanCallback {
    void onNextLoaded(Bean next);
    void onHeaderLoaded(Bean header);
    void onError(Throwable e);
}
