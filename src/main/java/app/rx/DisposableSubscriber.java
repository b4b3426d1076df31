/*
 * Base subscriber that keeps its upstream subscription in an atomic slot so outside code can
 * cancel it as a Disposable. onSubscribe accepts only the first subscription through setOnce, then
 * calls onStart, which by default requests unbounded items.
 */
package app.rx;

import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.EndConsumerHelper;

import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Subscription;

public abstract class DisposableSubscriber<T> implements FlowableSubscriber<T>, Disposable {

    public final AtomicReference<Subscription> upstream = new AtomicReference<>();

    public final void cancel() {
        dispose();
    }

    @Override
    public final void dispose() {
        SubscriptionHelper.cancel(upstream);
    }

    @Override
    public final boolean isDisposed() {
        // Cancelling stores the CANCELLED marker in the slot, which is what this checks.
        return upstream.get() == SubscriptionHelper.CANCELLED;
    }

    @Override
    public final void onSubscribe(Subscription s) {
        if (EndConsumerHelper.setOnce(upstream, s, getClass())) {
            onStart();
        }
    }

    public void onStart() {
        // Override to request a bounded amount; request must only be called after onSubscribe,
        // since the slot is empty until then.
        upstream.get().request(Long.MAX_VALUE);
    }

    public final void request(long n) {
        upstream.get().request(n);
    }
}
