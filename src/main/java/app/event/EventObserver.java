package app.event;

import app.util.Logger;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer that hands each item to {@link #onEvent}; errors are logged unless overridden.
 */
public abstract class EventObserver<T> implements Observer<T> {

    public abstract void onEvent(T t);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onEvent(t);
    }

    @Override
    public void onError(Throwable e) {
        Logger.logDebug("EventObserver", "onError: " + e);
    }

    @Override
    public void onComplete() {
    }
}
