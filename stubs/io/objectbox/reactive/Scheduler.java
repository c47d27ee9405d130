// Stand-in for ObjectBox's scheduler type.
package io.objectbox.reactive;

/** Runs a task somewhere else (a thread or a looper). */
public interface Scheduler {
    /**
     * ObjectBox's Scheduler takes a RunWithParam and its parameter instead.
     */
    void run(Runnable task);
}
