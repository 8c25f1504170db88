/*
 * Exposes an AccountApi proxy, built from the shared BaseApplication.retrofit when each instance
 * is constructed.
 */
package app.network.api;

import app.base.BaseApplication;
import ui.base.BaseModel;
import app.comic.main.mvvm.contract.AccountModel;

public class AccountApiImpl extends BaseModel implements AccountModel {
    public final AccountApi api= BaseApplication.retrofit.create(AccountApi.class);
}
