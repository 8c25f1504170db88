/*
 * Stand-in for the carrier one-click login SDK that app/account's listeners serve (not served; it signs in through the
 * mobile carrier). Codes as the app reads them: 1022 ready, 1000 done; any other code means one-click login is unavailable.
 */
package app.core.listener;

public interface TokenListener {
    void onToken(int code, String tokenJson);
}
