package app.binding.view.callback;

/**
 * Sets the account password.
 */
public interface SetPasswordContract {
    /**
     * Unlike ChangePasswordContract, no SMS code is sent.
     */
    void setPassword(String password);
}
