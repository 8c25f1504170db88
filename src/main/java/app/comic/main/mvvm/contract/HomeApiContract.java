package app.comic.main.mvvm.contract;

/**
 * Model of the home endpoints (HomeApi), filled by HomeApiImpl.
 */
public interface HomeApiContract {
}
