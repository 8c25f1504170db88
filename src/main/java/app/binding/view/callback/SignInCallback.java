/*
 * Both the loaded sign-in state and the sign-in result arrive as Bean of SignIn.
 */
package app.binding.view.callback;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.SignIn;

public interface SignInCallback {
    void onSignInLoaded(Bean<SignIn> signIn);
    void onSignInResult(Bean<SignIn> result);
    void onError(Throwable e);
}
