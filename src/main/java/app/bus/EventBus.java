package app.bus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus: anything posted reaches every current subscriber of its type. Subscribers
 * keep their Disposable in {@link EventBusSubscriptions} and remove it when they go away.
 */
public final class EventBus {

    private static volatile EventBus defaultInstance;

    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static EventBus getDefault() {
        EventBus instance = defaultInstance;
        if (instance == null) {
            synchronized (EventBus.class) {
                instance = defaultInstance;
                if (instance == null) {
                    instance = new EventBus();
                    defaultInstance = instance;
                }
            }
        }
        return instance;
    }

    public static EventBus getInstance() {
        return getDefault();
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    /**
     * Events of the given type posted from now on.
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    public <T> Observable<T> ofType(Class<T> eventType) {
        return toObservable(eventType);
    }

    public <T> Observable<T> observe(Class<T> eventType) {
        return toObservable(eventType);
    }

    /**
     * Drops the default bus; the next getDefault starts a new one.
     */
    public void release() {
        synchronized (EventBus.class) {
            if (defaultInstance == this) {
                defaultInstance = null;
            }
        }
    }
}
