// Stand-in for ObjectBox's AndroidScheduler.
package io.objectbox.android;

import android.os.Handler;
import android.os.Looper;

import io.objectbox.reactive.Scheduler;

/** Schedulers on Android loopers. */
public final class AndroidScheduler {
    /** Posts tasks to the main looper. */
    public static Scheduler mainThread() {
        // A new scheduler comes back on every call; ObjectBox returns one shared instance.
        return task -> new Handler(Looper.getMainLooper()).post(task);
    }
}
