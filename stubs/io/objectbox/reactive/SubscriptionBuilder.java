// Stand-in for ObjectBox's subscription builder.
package io.objectbox.reactive;

import java.util.function.Supplier;

/** Runs a query once and delivers its result later, through a scheduler. */
public class SubscriptionBuilder<T> {
    private final Supplier<T> source;
    private Scheduler scheduler = r -> new Thread(r).start();
    private ErrorObserver errorObserver;

    public SubscriptionBuilder(Supplier<T> source) {
        this.source = source;
    }

    /** Deliver once (the only mode this stand-in has). */
    public SubscriptionBuilder<T> b() {
        return this;
    }

    /** Where results are delivered; a new background thread when not set. */
    public SubscriptionBuilder<T> e(Scheduler scheduler) {
        this.scheduler = scheduler;
        return this;
    }

    /** Keeps an observer for errors of the query. */
    public SubscriptionBuilder<T> d(ErrorObserver errorObserver) {
        this.errorObserver = errorObserver;
        return this;
    }

    /** Runs the query now and hands the result to the observer through the scheduler. */
    public void f(DataObserver<T> observer) {
        try {
            T data = source.get();
            scheduler.run(() -> observer.onData(data));
        } catch (RuntimeException e) {
            if (errorObserver == null) {
                throw e;
            }
            scheduler.run(() -> errorObserver.onError(e));
        }
    }
}
