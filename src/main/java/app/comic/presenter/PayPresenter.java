/*
 * Runs the payment flow by answering SelectionCallback events with payment requests through
 * PayApiImpl. Each of the four callbacks starts one request and has its own live-data field and
 * view callback: onIndexChanged loads the pay list into payItems, onItemActionDetailed creates an
 * order into orderData, onItemAction fetches an H5 pay order into h5PayData, and onTagSelected
 * creates a desk order into orderStatus. createModel must run before any event because it creates
 * all four fields and the model. Failures from every request go to view.onError.
 */
package app.comic.presenter;

import ui.base.BaseModel;
import ui.base.BaseViewModel;
import ui.base.ResultCallback;
import app.base.mvvm.core.ResultLiveData;
import app.comic.main.mvvm.contract.PayApiContract;
import app.binding.view.callback.PayCallback;
import app.binding.view.callback.SelectionCallback;
import app.network.api.PayApiImpl;
import app.util.core.helper.AppHelper;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.H5Pay;
import com.taltario.comic.mvvm.model.bean.PayItem;

import java.util.List;

public class PayPresenter extends BaseViewModel<PayCallback, PayApiContract> implements SelectionCallback {
    public ResultLiveData<Bean<List<PayItem>>> payItems;
    public ResultLiveData<Bean<String>> orderStatus;
    public ResultLiveData<Bean<String>> orderData;
    public ResultLiveData<Bean<H5Pay>> h5PayData;

    @Override
    public BaseModel createModel() {
        payItems = new ResultLiveData<>();
        payItems.observe(owner, resp -> {
            runSafely(() -> {
                view.onPayItemsLoaded(resp);
            });
        });

        orderData = new ResultLiveData<>();
        orderData.observe(owner, resp -> {
            runSafely(() -> {
                view.onPaySigned(resp);
            });
        });

        h5PayData = new ResultLiveData<>();
        h5PayData.observe(owner, resp -> {
            runSafely(() -> {
                view.onH5PayLoaded(resp);
            });
        });

        orderStatus = new ResultLiveData<>();
        orderStatus.observe(owner, resp -> {
            runSafely(() -> {
                view.onPayOrderCreated(resp);
            });
        });
        return new PayApiImpl();
    }

    /**
     * set, item, count and plan go to createOrder in that order; the response reaches the view as
     * onPaySigned, not onPayOrderCreated.
     */
    @Override
    public void onItemActionDetailed(int set, String item, int count, String plan) {
        AppHelper.request(context, ((PayApiImpl) model).api.createOrder(set, item, count, plan), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean response = (Bean) result;
                orderData.postValue(response);
            }

            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }

    /**
     * The index is the only argument to getPayList, and nothing here skips repeats, so each call
     * sends a request even when the index has not changed.
     */
    @Override
    public void onIndexChanged(int index) {
        AppHelper.request(context, ((PayApiImpl) model).api.getPayList(index), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean response = (Bean) result;
                payItems.postValue(response);
            }

            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }

    /**
     * The activity string is all the desk-order request carries; its result is posted to
     * orderStatus and so reaches onPayOrderCreated.
     */
    @Override
    public void onTagSelected(String activity) {
        AppHelper.request(context, ((PayApiImpl) model).api.createDeskOrder(activity), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean response = (Bean) result;
                orderStatus.postValue(response);
            }

            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }

    /**
     * Takes the same set, item and plan as onItemActionDetailed but no count, and calls
     * getPayOrder; the typed H5Pay result goes to onH5PayLoaded.
     */
    @Override
    public void onItemAction(int set, String item, String plan) {
        AppHelper.request(context, ((PayApiImpl) model).api.getPayOrder(set, item, plan), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean response = (Bean) result;
                h5PayData.postValue(response);
            }

            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }
}
