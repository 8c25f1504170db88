package app.comic.main.mvvm.contract;

/**
 * Model of the account endpoints (AccountApi), filled by AccountServiceImpl and AccountApiImpl.
 */
public interface AccountModel {
}
