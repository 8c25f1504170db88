package app.binding.view.callback;

/**
 * Loads the user's own info.
 */
public interface MyInfoContract {
    void loadMyInfo();
}
