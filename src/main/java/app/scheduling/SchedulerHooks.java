/*
 * Lets a replaceable handler substitute the scheduler used at initialisation and for computation
 * work. Each handler is a volatile static field: when it is null the default passes through,
 * otherwise the handler's result is used. Throwables from handlers or callables are rethrown
 * through ExceptionHelper.wrapOrThrow.
 */
package app.scheduling;

import function.Converter;

import java.util.Objects;
import java.util.concurrent.Callable;

import io.reactivex.Scheduler;

import io.reactivex.internal.util.ExceptionHelper;

public final class SchedulerHooks {
    public static volatile Converter<Callable<Scheduler>, Scheduler> initHandler;

    public static volatile Converter<Scheduler, Scheduler> computationHandler;


    public static Scheduler applyCallableHook(Converter<Callable<Scheduler>, Scheduler> handler, Callable<Scheduler> value) {
        // A null result from the init handler becomes a NullPointerException with the same message
        // callScheduler uses.
        return Objects.requireNonNull(applyHook(handler, value), "Scheduler Callable returned null");
    }


    public static Scheduler initScheduler(Callable<Scheduler> defaultScheduler) {
        Objects.requireNonNull(defaultScheduler, "scheduler == null");
        // Reading the volatile field once into a local keeps a concurrent reset from changing it
        // between the null check and the call.
        Converter<Callable<Scheduler>, Scheduler> f = initHandler;
        if (f == null) {
            return SchedulerHooks.callScheduler(defaultScheduler);
        }
        return SchedulerHooks.applyCallableHook(f, defaultScheduler);
    }

    public static Scheduler onComputationScheduled(Scheduler defaultScheduler) {
        Objects.requireNonNull(defaultScheduler, "scheduler == null");
        Converter<Scheduler, Scheduler> f = computationHandler;
        return f == null ? defaultScheduler : applyHook(f, defaultScheduler);
    }

    public static <T, R> R applyHook(Converter<T, R> f, T arg) {
        try {
            return f.apply(arg);
        } catch (Throwable t) {
            // wrapOrThrow rethrows an Error, returns a RuntimeException as is, and wraps a checked
            // exception in a RuntimeException.
            throw ExceptionHelper.wrapOrThrow(t);
        }
    }

    public static Scheduler callScheduler(final Callable<Scheduler> scheduler) {
        try {
            Scheduler sch = scheduler.call();
            if (sch == null) {
                // This NullPointerException is caught below and, being a RuntimeException, is
                // rethrown unchanged.
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return sch;
        } catch (Throwable uf) {
            throw ExceptionHelper.wrapOrThrow(uf);
        }
    }
}
