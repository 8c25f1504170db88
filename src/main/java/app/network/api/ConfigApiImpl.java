/*
 * Holds a ConfigApi proxy, created per instance from the application-wide Retrofit, for fetching
 * the config.
 */
package app.network.api;

import app.base.BaseApplication;
import ui.base.BaseModel;
import app.network.contract.ConfigModel;

public class ConfigApiImpl extends BaseModel implements ConfigModel {
    public final ConfigApi api= BaseApplication.retrofit.create(ConfigApi.class);
}
