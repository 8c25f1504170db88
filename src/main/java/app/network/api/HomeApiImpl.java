/*
 * Builds a HomeApi proxy from BaseApplication.retrofit for each instance, and callers use the
 * public api field.
 */
package app.network.api;

import app.base.BaseApplication;
import ui.base.BaseModel;
import app.comic.main.mvvm.contract.HomeApiContract;

public class HomeApiImpl extends BaseModel implements HomeApiContract {
    public final HomeApi api= BaseApplication.retrofit.create(HomeApi.class);
}
