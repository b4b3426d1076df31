package app.bus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the subscriptions made on {@link EventBus}; removing one disposes it. Null is ignored.
 */
public final class EventBusSubscriptions {

    private static final CompositeDisposable SUBSCRIPTIONS = new CompositeDisposable();

    private EventBusSubscriptions() {
    }

    public static void add(Disposable subscription) {
        if (subscription != null) {
            SUBSCRIPTIONS.add(subscription);
        }
    }

    public static void remove(Disposable subscription) {
        if (subscription != null) {
            SUBSCRIPTIONS.remove(subscription);
        }
    }

    // The screens call add and remove under these names too.

    public static void register(Disposable subscription) {
        add(subscription);
    }

    public static void unregister(Disposable subscription) {
        remove(subscription);
    }

    public static void attach(Disposable subscription) {
        add(subscription);
    }

    public static void detach(Disposable subscription) {
        remove(subscription);
    }

    public static void track(Disposable subscription) {
        add(subscription);
    }

    public static void dispose(Disposable subscription) {
        remove(subscription);
    }

    public static void addSubscription(Disposable subscription) {
        add(subscription);
    }

    public static void removeSubscription(Disposable subscription) {
        remove(subscription);
    }
}
