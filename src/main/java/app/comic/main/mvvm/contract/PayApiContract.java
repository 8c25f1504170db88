package app.comic.main.mvvm.contract;

/**
 * Model of the pay endpoints (PayApi), filled by PayApiImpl.
 */
public interface PayApiContract {
}
