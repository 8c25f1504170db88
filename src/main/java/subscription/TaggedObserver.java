/*
 * Observer base that, on subscribe, files its Disposable under its key in the SubscriptionManager
 * map, so all subscriptions sharing a key end up in one CompositeDisposable. Errors are printed
 * and completion is ignored; subclasses supply onNext.
 */
package subscription;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.annotations.NonNull;

public abstract class TaggedObserver<T> implements Observer<T> {

    public final String key;

    public TaggedObserver(String key) {
        this.key = key;
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        SubscriptionManager manager = SubscriptionManager.getInstance();
        // The first subscription for a key creates its composite; later ones are added to that
        // same composite.
        if(manager.subscriptions.keySet().contains(key)) {
            manager.subscriptions.get(key).add(disposable);
        } else  {
            CompositeDisposable subscription = new CompositeDisposable();
            subscription.add(disposable);
            manager.subscriptions.put(key, subscription);
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }
}
