/*
 * Supplies an AdApi proxy from BaseApplication.retrofit, which must be set before construction.
 */
package app.network.api;

import app.base.BaseApplication;
import ui.base.BaseModel;
import app.network.contract.AdModel;

public class AdApiImpl extends BaseModel implements AdModel {
    public final AdApi api= BaseApplication.retrofit.create(AdApi.class);
}
