/*
 * Drives the app from outside MainActivity, as a user would. launch resolves the package's
 * launcher intent and runs the activity through setup. The import helpers poll until the progress
 * dialog closes, and the tap helpers click list rows and look up the fragment added under a tag.
 * Every wait idles the main looper between checks, so work posted to the main thread can run.
 */
package com.briravik.messages.amour.romance.sms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.briravik.messages.amour.romance.sms.objectbox.MessageBox;
import com.briravik.messages.amour.romance.sms.ui.MessageFragment;
import com.briravik.messages.amour.romance.sms.ui.QuotesInsideCatFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * Test helper: starts the app from the manifest's launcher and taps through it as a person would.
 */
public final class TestApp {

    public static ActivityController<MainActivity> launch() {
        Context context = RuntimeEnvironment.getApplication();
        // Resolves the manifest's launcher entry; getLaunchIntentForPackage gives null when the
        // package has none.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup runs create, start, postCreate, resume and visible, so the activity is on screen
        // when returned.
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /** Launches and waits until the first-launch import has closed the progress dialog. */
    public static MainActivity launchAndImport() {
        MainActivity activity = launch().get();
        idleUntil(() -> !activity.progressDialog.isShowing());
        return activity;
    }

    /**
     * Launches and runs step before the first-launch import can end: while the test holds the
     * message box, the import cannot write its messages. Then waits until the dialog is closed.
     */
    public static ActivityController<MainActivity> launchAndImportAfter(
            Consumer<ActivityController<MainActivity>> step) {
        ActivityController<MainActivity> controller;
        // Box's methods are synchronized on the box, so holding its monitor makes the import's
        // message writes wait until step has run. The lock is released before idling, or the wait
        // below could never end.
        synchronized (((MyApp) RuntimeEnvironment.getApplication()).getBoxStore().boxFor(MessageBox.class)) {
            controller = launch();
            step.accept(controller);
        }
        idleUntil(() -> !controller.get().progressDialog.isShowing());
        return controller;
    }

    public static void idleUntil(BooleanSupplier condition) {
        // A wall-clock limit of 20000 ms, so a condition that never turns true fails the test
        // instead of hanging it.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Runs everything queued on the main looper, then yields so other threads get time
            // before the next check.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    /** Taps a row of the list and returns the fragment it opens under the tag. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T tap(MainActivity activity, ListView list, int position, String tag) {
        // Fires the list's item click listener with the row view, the position and, as id, the
        // position again.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // A fragment transaction commits asynchronously; idling runs it so the tag lookup can find
        // the new fragment.
        shadowOf(Looper.getMainLooper()).idle();
        // Unchecked cast: a fragment of another type fails at the caller's assignment, and a
        // missing one gives null.
        return (T) activity.getFragmentManager().findFragmentByTag(tag);
    }

    /** Taps a category on the list, then one of its messages. */
    public static MessageFragment openMessage(MainActivity activity, int category, int position) {
        // category is a row of the category list, position a row of that category's message list.
        QuotesInsideCatFragment messages = tap(activity, activity.findViewById(R.id.listView), category,
                "QuotesInsideCatFragment");
        return tap(activity, messages.getListView(), position, "MessageFragment");
    }
}
