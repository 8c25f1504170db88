/*
 * Holds one process-wide map from a tag key to the CompositeDisposable collecting that tag's
 * subscriptions.
 */
package subscription;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

public class SubscriptionManager {

    public static SubscriptionManager instance;

    public Map<String, CompositeDisposable> subscriptions = new HashMap<>();

    /**
     * Creates the instance on first call; synchronized so concurrent first calls can't create two.
     */
    public static synchronized SubscriptionManager getInstance() {
        if (instance == null) {
            instance = new SubscriptionManager();
        }

        return instance;
    }
}
