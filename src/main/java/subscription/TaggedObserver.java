package subscription;

import d.a.g_2;

import io.reactivex.annotations.NonNull;

/**
 * Observer that groups every disposable it receives under key, so all subscriptions sharing a key
 * are held in one container in SubscriptionManager.
 */
public abstract class TaggedObserver<T> implements g_2<T> {

    public final String key;

    public TaggedObserver(String key) {
        this.key = key;
    }

    @Override
    public void a(@NonNull d.a.l.b_2 disposable) {
        SubscriptionManager manager = SubscriptionManager.getInstance();
        if(manager.subscriptions.keySet().contains(key)) {
            manager.subscriptions.get(key).b(disposable);
        } else  {
            d.a.l.a_2 subscription = new d.a.l.a_2();
            subscription.b(disposable);
            manager.subscriptions.put(key, subscription);
        }
    }

    @Override
    public void d() {

    }

    @Override
    public void a(Throwable e) {
        e.printStackTrace();
    }
}
