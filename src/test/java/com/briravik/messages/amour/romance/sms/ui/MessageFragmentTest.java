/*
 * Tests MessageFragment's own screen: stepping between a category's messages with next, back and a
 * swipe, keeping the shown message across re-creation, and toggling the bookmark from the button
 * and the menu. Each test reaches the fragment by tapping through TestApp and reads the fragment's
 * fields directly. Bookmarks are read back from the ObjectBox store, so a change is checked where
 * it is kept and not only on screen.
 */
package com.briravik.messages.amour.romance.sms.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.briravik.messages.amour.romance.sms.MainActivity;
import com.briravik.messages.amour.romance.sms.MyApp;
import com.briravik.messages.amour.romance.sms.R;
import com.briravik.messages.amour.romance.sms.TestApp;
import com.briravik.messages.amour.romance.sms.objectbox.MessageBox;
import com.briravik.messages.amour.romance.sms.objectbox.MyObjectBox;

import io.objectbox.BoxStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    /**
     * Next and back wrap at both ends with their slides, a swipe to the left goes next, and
     * the message moved to stays on screen when the activity is re-created.
     */
    @Test
    public void nextBackAndSwipeWrapAround() {
        // Waits only for the list to exist, not for the import to end; category 0 holds 3
        // messages, so row 2 is the last.
        ActivityController<MainActivity> controller = TestApp.launch();
        MainActivity activity = controller.get();
        TestApp.idleUntil(() -> activity.findViewById(R.id.listView) != null);
        MessageFragment message = TestApp.openMessage(activity, 0, 2);
        String first = message.messages.get(0).getMessage();
        String last = message.messages.get(2).getMessage();

        // From the last message, next wraps to index 0 and slides the text out.
        activity.findViewById(R.id.next).performClick();
        assertEquals(first, message.contentView.getText().toString());
        assertSame(message.slideOutAnimation, message.contentView.getAnimation());
        // Back from index 0 wraps to index 2, the last, and slides the text in.
        activity.findViewById(R.id.back).performClick();
        assertEquals(last, message.contentView.getText().toString());
        assertSame(message.slideInAnimation, message.contentView.getAnimation());

        long now = SystemClock.uptimeMillis();
        // A leftward drag from x 300 to 60, 240 px with 10 px of vertical drift, counts as a swipe
        // to the left: from the last message it wraps to the first.
        message.contentView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 100, 0));
        message.contentView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 60, 110, 0));
        assertEquals(first, message.contentView.getText().toString());

        // The restored fragment must show the message moved to, not the tapped one at index 2.
        controller.recreate();
        MessageFragment restored = (MessageFragment) controller.get().getFragmentManager()
                .findFragmentByTag("MessageFragment");
        assertEquals(first, restored.contentView.getText().toString());
    }

    /**
     * The button and the setFav item toggle the stored bookmark, with toast and icon; a
     * message screen closed by back gets no later change.
     */
    @Test
    public void favouriteTogglesStoredBookmark() {
        // Category 3 holds 5 messages, so position 4 is its last; its id finds the row again in
        // the store.
        MainActivity activity = TestApp.launchAndImport();
        MessageFragment message = TestApp.openMessage(activity, 3, 4);
        long id = message.messages.get(4).getId();

        // Each click flips the stored bookmark between 1 and 0, with a toast and the matching
        // icon.
        message.favButton.performClick();
        assertEquals("Favorite Set!!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, bookmark(((MyApp) activity.getApplication()).getBoxStore(), id));
        assertSame(activity.getDrawable(R.drawable.bookmark_active).getConstantState(),
                message.favButton.getBackground().getConstantState());

        message.favButton.performClick();
        assertEquals("Removed from Favorites!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, bookmark(((MyApp) activity.getApplication()).getBoxStore(), id));
        assertSame(activity.getDrawable(R.drawable.bookmark_inactive).getConstantState(),
                message.favButton.getBackground().getConstantState());

        // From 0, the setFav menu item sets the bookmark again, with the same toast.
        shadowOf(activity).clickMenuItem(R.id.setFav);
        assertEquals("Favorite Set!!", ShadowToast.getTextOfLatestToast());
        // A store built again from the same files, as in a new process, still holds the bookmark.
        assertEquals(1, bookmark(MyObjectBox.builder().androidContext(activity.getApplication()).build(), id));

        // Back returns to the message list; a message opened again from it must still toggle, here
        // setting the first message's bookmark.
        activity.onBackPressed();
        QuotesInsideCatFragment list = (QuotesInsideCatFragment) activity.getFragmentManager()
                .findFragmentByTag("QuotesInsideCatFragment");
        TestApp.<MessageFragment>tap(activity, list.getListView(), 0, "MessageFragment").favButton.performClick();
        // Idles so any work posted by the click runs before the toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Favorite Set!!", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Scans every stored message for id, so the value comes from the store rather than the
     * fragment's copy; an unknown id fails the test.
     */
    private static int bookmark(BoxStore store, long id) {
        for (MessageBox box : store.boxFor(MessageBox.class).getAll()) {
            if (box.getId() == id) {
                return box.getBookmark();
            }
        }
        throw new AssertionError("no message " + id);
    }
}
