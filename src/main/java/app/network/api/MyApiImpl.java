package app.network.api;

import app.base.BaseApplication;
import ui.base.BaseModel;
import app.network.contract.MyModel;

/**
 * The proxy is created per instance.
 */
public class MyApiImpl extends BaseModel implements MyModel {
    public final MyApi api= BaseApplication.retrofit.create(MyApi.class);
}
