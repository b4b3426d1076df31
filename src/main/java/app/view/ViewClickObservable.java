/*
 * Turns clicks on one View into an RxJava stream. Each subscription installs a click listener that
 * emits a shared signal for every click and removes the listener when the subscription is
 * disposed.
 */
package app.view;

import android.view.View;

import io.reactivex.android.MainThreadDisposable;
import internal.Checks;
import internal.Signal;
import io.reactivex.Observable;
import io.reactivex.Observer;

public final class ViewClickObservable extends Observable<Object> {
    public final View view;

    public ViewClickObservable(View view) {
        this.view = view;
    }

    @Override
    public void subscribeActual(Observer<? super Object> observer) {
        // Registration happens only when the main-thread check passes. onSubscribe runs before the
        // listener is set, so the observer holds the disposable before any click can arrive.
        if (Checks.checkMainThread(observer)) {
            ClickDisposable listener = new ClickDisposable(this.view, observer);
            observer.onSubscribe(listener);
            // setOnClickListener replaces any listener already on the view, so a later
            // subscription takes over clicks from an earlier one.
            this.view.setOnClickListener(listener);
        }
    }

    public static final class ClickDisposable extends MainThreadDisposable implements View.OnClickListener {
        public final Observer<? super Object> observer;
        public final View view;

        public ClickDisposable(View view, Observer<? super Object> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onDispose() {
            this.view.setOnClickListener(null);
        }

        @Override
        public void onClick(View v) {
            // Clicks that arrive after disposal are ignored.
            if (!isDisposed()) {
                this.observer.onNext(Signal.INSTANCE);
            }
        }
    }
}
