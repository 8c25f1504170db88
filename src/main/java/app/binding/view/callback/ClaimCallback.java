package app.binding.view.callback;

import com.melvitix.tool.bean.Bean;

/**
 * Uses the raw Bean type, so the claim result's payload is unchecked.
 */
public interface ClaimCallback {
    void onClaimed(Bean result);
    void onError(Throwable e);
}
