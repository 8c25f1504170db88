package app.comic.main.mvvm.contract;

/**
 * Model of the my/task endpoints (MyApi), filled by MyApiImpl.
 */
public interface MyApiContract {
}
