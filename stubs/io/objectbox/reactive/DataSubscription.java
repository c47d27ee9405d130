// Stand-in for ObjectBox's data subscription.
package io.objectbox.reactive;

/** A running subscription; cancel stops its deliveries. */
public interface DataSubscription {
    /**
     * ObjectBox's interface also has isCanceled.
     */
    void cancel();
}
