package app.ui;

import android.view.View;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observer;

import app.view.ViewClicks;

import io.reactivex.disposables.Disposable;

public class ClickDebouncer {

    /**
     * Sets a click listener on the view that debounces clicks by 2 seconds.
     * Only the first click within 2 seconds will trigger the listener.
     *
     * @param view     The view to set the click listener on
     * @param listener The click listener to execute
     */
    public static void setDebouncedClickListener(View view, View.OnClickListener listener) {
        // throttleFirst passes the first click and drops any others within the next 2 seconds. The
        // subscription is not kept, so it lasts as long as the click source does.
        ViewClicks.clicks(view)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(Object value) {
                        // Click event received (already debounced)
                        listener.onClick(view);
                    }
                    @Override
                    public void onError(Throwable e) {
                        // No-op
                    }
                    @Override
                    public void onComplete() {
                        // No-op
                    }
                });
    }
}
