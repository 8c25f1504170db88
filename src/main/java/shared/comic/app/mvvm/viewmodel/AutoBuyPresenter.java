/*
 * Sends the automatic-purchase setting to the server through MyApiImpl and reports back through a
 * DeleteCallback. setAutoBuy posts the response into autoBuyData, whose observer calls
 * view.onDeleted, and failures go to view.onError.
 */
package shared.comic.app.mvvm.viewmodel;

import ui.base.BaseModel;
import ui.base.BaseViewModel;
import ui.base.ResultCallback;
import app.base.mvvm.core.ResultLiveData;
import app.comic.main.mvvm.contract.MyApiContract;
import app.binding.view.callback.DeleteCallback;
import app.network.api.MyApiImpl;
import app.util.core.helper.AppHelper;

import com.melvitix.tool.bean.Bean;

/**
 * Turns automatic chapter purchase on ("1") or off ("0") (my/auto_buy).
 */
public class AutoBuyPresenter extends BaseViewModel<DeleteCallback, MyApiContract> {
    public ResultLiveData<Bean> autoBuyData;

    @Override
    public BaseModel createModel() {
        autoBuyData = new ResultLiveData<>();
        autoBuyData.observe(owner, resp -> {
            runSafely(() -> {
                // Success is reported through onDeleted, not through a method specific to this
                // setting.
                view.onDeleted(resp);
            });
        });
        return new MyApiImpl();
    }

    /**
     * The string is sent unchecked, so callers must pass "1" or "0" themselves.
     */
    public void setAutoBuy(String autoBuy) {
        AppHelper.request(context, ((MyApiImpl) model).api.setAutoBuy(autoBuy), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean response = (Bean) result;
                autoBuyData.postValue(response);
            }

            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }
}
