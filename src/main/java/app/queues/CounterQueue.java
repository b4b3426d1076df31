/*
 * Abstract SimpleQueue base that is also an AtomicInteger counter. Its offer always throws, so
 * elements must enter through methods that subclasses define.
 */
package app.queues;

import io.reactivex.internal.fuseable.SimpleQueue;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CounterQueue<T> extends AtomicInteger implements SimpleQueue<T> {

    private static final long serialVersionUID = -6671519529404341862L;

    @Override
    public final boolean offer(T t) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
