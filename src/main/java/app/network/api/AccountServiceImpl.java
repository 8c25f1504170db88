package app.network.api;

import app.base.BaseApplication;
import ui.base.BaseModel;
import app.comic.main.mvvm.contract.AccountModel;

/**
 * Uses the same AccountApi interface as AccountApiImpl; both are the AccountModel.
 */
public class AccountServiceImpl extends BaseModel implements AccountModel {
    public final AccountApi api= BaseApplication.retrofit.create(AccountApi.class);
}
