/*
 * Drives a category screen with two independent requests: the full category list, and one filtered
 * page of comics within a category. createModel creates both live-data fields and hooks each to
 * its own view callback, categoriesData to onCategoriesLoaded and pageData to onPageLoaded, and it
 * must run before either load method. Successful responses are posted unchecked into the matching
 * field. Failures of both requests go to the same view.onError, so the error alone does not say
 * which request failed.
 */
package app.comic.presenter;

import ui.base.BaseModel;
import ui.base.BaseViewModel;
import ui.base.ResultCallback;
import app.base.mvvm.core.ResultLiveData;
import app.binding.view.callback.CategoryCallback;
import app.binding.view.callback.CategoryContract;
import app.comic.main.mvvm.contract.HomeApiContract;
import app.network.api.HomeApiImpl;
import app.util.core.helper.AppHelper;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.Category;
import com.taltario.comic.mvvm.model.bean.Page;

import java.util.List;

public class CategoryPresenter extends BaseViewModel<CategoryCallback, HomeApiContract> implements CategoryContract {
    public ResultLiveData<Bean<List<Category>>> categoriesData;
    /**
     * Holds the latest grid page; it is separate from categoriesData, so a page response never
     * overwrites the category list.
     */
    public ResultLiveData<Bean<Page>> pageData;

    /**
     * loadCategories reloads the whole category list; the grid pages come from loadCategoryComics.
     */
    @Override
    public void loadCategories() {
        AppHelper.request(context, ((HomeApiImpl) model).api.getCategories(), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean response = (Bean) result;
                categoriesData.postValue(response);
            }

            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }

    @Override
    public BaseModel createModel() {
        categoriesData = new ResultLiveData<>();
        categoriesData.observe(owner, resp -> {
            runSafely(() -> {
                view.onCategoriesLoaded(resp);
            });
        });

        pageData = new ResultLiveData<>();
        pageData.observe(owner, resp -> {
            runSafely(() -> {
                view.onPageLoaded(resp);
            });
        });
        // Both load methods cast model to HomeApiImpl, so this return type must match or each
        // request throws ClassCastException.
        return new HomeApiImpl();
    }

    @Override
    public void loadCategoryComics(int id, int free, int status, int hot, int page, int limit) {
        // All six values go to the server unchanged; paging and limits are set by the
        // caller.
        AppHelper.request(context, ((HomeApiImpl) model).api.getCategoryDetail(id, free, status, hot, page, limit), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean response = (Bean) result;
                pageData.postValue(response);
            }

            @Override
            public void onError(Throwable e) {
                view.onError(e);
            }
        });
    }
}
