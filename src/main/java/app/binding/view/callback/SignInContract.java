package app.binding.view.callback;

/**
 * Loads the sign-in week, and signs in with the welfare flag as it is given.
 */
public interface SignInContract {
    void loadSignIn();
    void signIn(String welfare);
}
