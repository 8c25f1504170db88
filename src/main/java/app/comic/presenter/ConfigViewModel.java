/*
 * Fetches the app configuration and hands the reply to the view. createModel creates configData
 * and observes it, so a posted reply reaches onConfigLoaded. It also returns the ConfigApiImpl
 * that loadConfig casts model to, so it must run before loadConfig. Errors go directly to
 * view.onError.
 */
package app.comic.presenter;

import ui.base.BaseModel;
import ui.base.BaseViewModel;
import ui.base.ResultCallback;
import app.base.mvvm.core.ResultLiveData;
import app.network.contract.ConfigModel;
import app.binding.view.callback.ConfigCallback;
import app.binding.view.callback.ConfigContract;
import app.network.api.ConfigApiImpl;
import app.util.core.helper.AppHelper;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.Config;

/**
 * Loads the app configuration (about/config_v3).
 */
public class ConfigViewModel extends BaseViewModel<ConfigCallback, ConfigModel> implements ConfigContract {
    public ResultLiveData<Bean<Config>> configData;

    @Override
    public BaseModel createModel() {
        configData = new ResultLiveData<>();
        configData.observe(owner, resp -> {
            runSafely(() -> {
                view.onConfigLoaded(resp);
            });
        });
        return new ConfigApiImpl();
    }

    @Override
    public void loadConfig() {
        // getConfig takes no arguments, so each call fetches the whole configuration again; the
        // reply is posted unchanged.
        AppHelper.request(context, ((ConfigApiImpl) model).api.getConfig(), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean response = (Bean) result;
                configData.postValue(response);
            }

            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }
}
