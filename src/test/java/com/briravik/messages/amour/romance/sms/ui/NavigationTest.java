/*
 * Tests moving through the fragments MainActivity hosts: from the category list into a category's
 * messages and one message, sharing a message, and back out by the up arrow and the back key. The
 * action bar's title and up arrow are checked at each level. Rows are built straight from the
 * adapters and clicked through TestApp, so the checks read what the adapter gives, not what the
 * list has laid out.
 */
package com.briravik.messages.amour.romance.sms.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.briravik.messages.amour.romance.sms.MainActivity;
import com.briravik.messages.amour.romance.sms.R;
import com.briravik.messages.amour.romance.sms.TestApp;
import com.briravik.messages.amour.romance.sms.objectbox.MessageBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /** A category lists its messages from 1:, and a message opens at the tapped one. */
    @Test
    public void tappingCategoryThenMessageShowsIt() {
        MainActivity activity = TestApp.launchAndImport();
        // Row 1 is Bonjour with 4 messages, so the title and count below come from that category.
        QuotesInsideCatFragment category = TestApp.tap(activity, activity.findViewById(R.id.listView), 1,
                "QuotesInsideCatFragment");
        assertEquals("Bonjour", activity.getActionBar().getTitle());
        ListView list = category.getListView();
        assertEquals(4, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        // Numbering starts at 1 for position 0.
        assertEquals("1:", ((TextView) row.findViewById(R.id.textNumber)).getText().toString());
        // Freshly imported messages carry no bookmark, so the row shows the inactive icon.
        assertSame(activity.getDrawable(R.drawable.bookmark_inactive).getConstantState(),
                ((ImageView) row.findViewById(R.id.bookmarkIcon)).getBackground().getConstantState());

        // The text is read from the adapter's item before the tap, to compare with what the
        // message screen shows.
        String text = ((MessageBox) list.getAdapter().getItem(2)).getMessage();
        MessageFragment message = TestApp.tap(activity, list, 2, "MessageFragment");
        assertEquals(text, message.contentView.getText().toString());
        assertEquals("Bonjour", activity.getActionBar().getTitle());
        // The up arrow is on inside a message, while the title stays the category's.
        assertTrue((activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // isShown needs the button and every parent visible, so it proves the message controls are
        // on screen.
        assertTrue(activity.findViewById(R.id.next).isShown());
    }

    /** The copy button shares the message text through a chooser. */
    @Test
    public void copySharesMessageText() {
        MainActivity activity = TestApp.launchAndImport();
        MessageFragment message = TestApp.openMessage(activity, 0, 1);
        activity.findViewById(R.id.copy).performClick();

        // Robolectric records the started intent instead of opening anything; it must be a chooser
        // wrapping the share intent.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(activity.getString(R.string.share_header), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text must equal what the fragment reports as its current text.
        assertEquals(message.currentText(), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** The up arrow and back return through the back stack to the titled category list. */
    @Test
    public void upAndBackReturnThroughBackStack() {
        MainActivity activity = TestApp.launchAndImport();
        TestApp.openMessage(activity, 2, 0);

        // The up arrow goes back one level, from the message to its category's list; idling lets
        // the back stack change run before the check.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.content_main_activity)
                instanceof QuotesInsideCatFragment);
        // Opens message 1 of category 2 to put a message screen back on the stack.
        TestApp.tap(activity, ((QuotesInsideCatFragment) activity.getFragmentManager()
                .findFragmentById(R.id.content_main_activity)).getListView(), 1, "MessageFragment");

        // Each back pops one entry: message to category, then category to the category list.
        activity.onBackPressed();
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.content_main_activity)
                instanceof QuotesInsideCatFragment);
        activity.onBackPressed();
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.content_main_activity)
                instanceof CategoryListFragment);
        assertEquals(activity.getString(R.string.app_name), activity.getActionBar().getTitle());
        // At the top level the up arrow is off again and the title is the app name.
        assertEquals(0, activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
    }
}
