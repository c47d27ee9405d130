// Stand-in for ObjectBox's SubscriptionBuilder.
package io.objectbox.reactive;

import io.objectbox.Box;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

/** Runs a query now and after every change to its box, and delivers each result through a scheduler. */
public class SubscriptionBuilder<T> {
    private final Box<?> box;
    private final Supplier<T> source;
    private Scheduler scheduler = r -> new Thread(r).start();
    private ErrorObserver errorObserver;

    public SubscriptionBuilder(Box<?> box, Supplier<T> source) {
        this.box = box;
        this.source = source;
    }

    /** Returns this builder: the stand-in has one mode, delivering now and after every change. */
    public SubscriptionBuilder<T> single() {
        // Ignored here, so results keep coming after every change; in ObjectBox single delivers
        // one result and stops.
        return this;
    }

    /** Where results are delivered; a new background thread when not set. */
    public SubscriptionBuilder<T> on(Scheduler scheduler) {
        this.scheduler = scheduler;
        return this;
    }

    /** Keeps an observer for errors of the query. */
    public SubscriptionBuilder<T> onError(ErrorObserver errorObserver) {
        this.errorObserver = errorObserver;
        return this;
    }

    /**
     * Runs the query now and after every put or removal in its box, handing each result to the
     * observer through the scheduler, until the returned subscription is cancelled.
     */
    public DataSubscription observer(DataObserver<T> observer) {
        AtomicBoolean cancelled = new AtomicBoolean();
        Runnable publish = () -> {
            try {
                T data = source.get();
                scheduler.run(() -> {
                    if (!cancelled.get()) {
                        observer.onData(data);
                    }
                });
            } catch (RuntimeException e) {
                if (errorObserver == null) {
                    throw e;
                }
                scheduler.run(() -> errorObserver.onError(e));
            }
        };
        // The first query runs on the calling thread; ObjectBox runs it on the store's thread
        // pool.
        publish.run();
        box.addObserver(publish);
        return () -> {
            cancelled.set(true);
            box.removeObserver(publish);
        };
    }
}
