// Stand-in for ObjectBox's data observer.
package io.objectbox.reactive;

/** Receives a subscription's result. */
public interface DataObserver<T> {
    void onData(T data);
}
