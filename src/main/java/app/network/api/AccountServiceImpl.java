package app.network.api;

import app.base.BaseApplication;
import ui.base.BaseModel;
import app.network.contract.AccountServiceModel;

/**
 * Uses the same AccountApi interface as AccountApiImpl, but exposes it under AccountServiceModel.
 */
public class AccountServiceImpl extends BaseModel implements AccountServiceModel {
    public final AccountApi api= BaseApplication.retrofit.create(AccountApi.class);
}
