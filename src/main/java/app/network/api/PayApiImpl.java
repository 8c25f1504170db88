/*
 * Exposes a PayApi proxy that is created from BaseApplication.retrofit whenever an instance is
 * constructed.
 */
package app.network.api;

import app.base.BaseApplication;
import ui.base.BaseModel;
import app.comic.main.mvvm.contract.PayApiContract;

public class PayApiImpl extends BaseModel implements PayApiContract {
    public final PayApi api= BaseApplication.retrofit.create(PayApi.class);
}
