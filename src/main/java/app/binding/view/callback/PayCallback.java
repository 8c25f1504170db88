/*
 * Four payment results arrive through separate methods: an H5Pay, two Bean of String results and
 * the pay item list, with one onError.
 */
package app.binding.view.callback;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.H5Pay;
import com.taltario.comic.mvvm.model.bean.PayItem;

import java.util.List;

public interface PayCallback {
    void onH5PayLoaded(Bean<H5Pay> pay);
    void onPaySigned(Bean<String> qrCode);
    void onPayItemsLoaded(Bean<List<PayItem>> items);
    void onPayOrderCreated(Bean<String> url);
    void onError(Throwable throwable);
}
