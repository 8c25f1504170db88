/*
 * Exposes a MyApi proxy that is created from BaseApplication.retrofit whenever an instance is
 * constructed.
 */
package app.network.api;

import app.base.BaseApplication;
import ui.base.BaseModel;
import app.comic.main.mvvm.contract.MyApiContract;

public class MyApiImpl extends BaseModel implements MyApiContract {
    public final MyApi api= BaseApplication.retrofit.create(MyApi.class);
}
