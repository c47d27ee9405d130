// Stand-in for ObjectBox's Android schedulers.
package io.objectbox.a;

import android.os.Handler;
import android.os.Looper;

import io.objectbox.reactive.Scheduler;

/** Schedulers on Android loopers. */
public final class a {
    /** Posts tasks to the main looper. */
    public static Scheduler a() {
        return task -> new Handler(Looper.getMainLooper()).post(task);
    }
}
