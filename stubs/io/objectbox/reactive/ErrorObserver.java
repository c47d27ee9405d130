// Stand-in for ObjectBox's error observer.
package io.objectbox.reactive;

/** Receives a subscription's error. */
public interface ErrorObserver {
    void onError(Throwable error);
}
