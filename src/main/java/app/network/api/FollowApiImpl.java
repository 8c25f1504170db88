/*
 * Creates a FollowApi proxy from BaseApplication.retrofit when constructed and exposes it as the
 * public api field.
 */
package app.network.api;

import app.base.BaseApplication;
import ui.base.BaseModel;
import app.network.contract.FollowModel;

public class FollowApiImpl extends BaseModel implements FollowModel {
    public final FollowApi api= BaseApplication.retrofit.create(FollowApi.class);
}
