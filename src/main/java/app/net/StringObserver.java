package app.net;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer for calls that answer a raw string; only onNext is left to the caller.
 */
public abstract class StringObserver extends DisposableObserver<String> {

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
