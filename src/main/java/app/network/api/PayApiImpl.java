package app.network.api;

import app.base.BaseApplication;
import ui.base.BaseModel;
import app.network.contract.PayModel;

/**
 * The proxy is built when the instance is constructed.
 */
public class PayApiImpl extends BaseModel implements PayModel {
    public final PayApi api= BaseApplication.retrofit.create(PayApi.class);
}
