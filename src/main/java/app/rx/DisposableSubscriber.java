package app.rx;

import app.queues.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

import app.streams.StreamSubscription;

import app.subscriptions.SubscriptionHelper;

import app.subscribers.Subscriber;

import app.disposables.Subscription;

/**
 * Position 0 counts as the settled offset; offsets never set read as 0.
 */
public abstract class DisposableSubscriber<T> implements Subscriber<T>, Subscription {

    public final AtomicReference<StreamSubscription> upstream = new AtomicReference<>();

    public final void cancel() {
        dispose();
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(upstream);
    }

    @Override
    public final boolean isDisposed() {
        return upstream.get() == DisposableHelper.CANCELLED;
    }

    @Override
    public final void onSubscribe(StreamSubscription s) {
        // onStart runs only when setOnce accepts s as the first upstream, so a repeated
        // onSubscribe never requests again.
        if (SubscriptionHelper.setOnce(upstream, s, getClass())) {
            onStart();
        }
    }

    public void onStart() {
        upstream.get().request(Long.MAX_VALUE);
    }

    /**
     * Precondition: onSubscribe must have run first; before that upstream holds null and this
     * throws.
     */
    public final void request(long n) {
        upstream.get().request(n);
    }
}
