/*
 * Robolectric tests of MainActivity's launch path: the first-launch import from assets into the
 * ObjectBox store, its rerun after a partial import, and its end across re-creation and stop. They
 * also cover later launches that skip it, the ad wiring and the key rules the asset decryption
 * rests on. Each test launches through TestApp, which idles the main looper until the progress
 * dialog closes, and reads the store through MyApp. NAMES and COUNTS give the expected categories
 * in list order, and the counts sum to the 14 messages checked after every import.
 */
package com.briravik.messages.amour.romance.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.briravik.messages.amour.romance.sms.objectbox.CategoryBox;
import com.briravik.messages.amour.romance.sms.objectbox.MessageBox;
import com.briravik.messages.amour.romance.sms.util.CodeBuilder;
import com.google.android.gms.ads.AdView;

import io.objectbox.BoxStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Expected category rows, in the order the list adapter returns them; rows 0 and 3 are also
     * the ones whose icons are checked.
     */
    private static final String[] NAMES = {"Amour", "Bonjour", "Je t'aime", "Douceurs"};
    /**
     * Message count per category, matched index by index with NAMES: 3 + 4 + 2 + 5 = 14, the total
     * asserted after each import.
     */
    private static final int[] COUNTS = {3, 4, 2, 5};

    /** The first launch imports cat.json and every category file, then lists them. */
    @Test
    public void firstLaunchImportsMessagesAndListsCategories() {
        MainActivity activity = TestApp.launchAndImport();

        BoxStore store = ((MyApp) activity.getApplication()).getBoxStore();
        List<CategoryBox> categories = store.boxFor(CategoryBox.class).getAll();
        assertEquals(NAMES.length, categories.size());
        List<MessageBox> messages = store.boxFor(MessageBox.class).getAll();
        assertEquals(14, messages.size());
        for (MessageBox message : messages) {
            // The category is passed as the assertion's message, so a failure names the stray
            // category.
            assertTrue(message.getCategory(), Arrays.asList(NAMES).contains(message.getCategory()));
            assertFalse(message.getMessage().isEmpty());
        }

        assertEquals(activity.getString(R.string.app_name), activity.getActionBar().getTitle());
        ListView list = activity.findViewById(R.id.listView);
        assertEquals(NAMES.length, list.getAdapter().getCount());
        for (int i = 0; i < NAMES.length; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(NAMES[i], ((TextView) row.findViewById(R.id.category_name)).getText().toString());
            // The count view holds the number as text, so the int is turned into a String before
            // comparing.
            assertEquals("" + COUNTS[i], ((TextView) row.findViewById(R.id.category_count)).getText().toString());
        }
        // Drawables loaded from one resource share a constant state, so assertSame on it checks
        // which icon a row shows: row 0 (Amour) the in-love icon, row 3 (Douceurs) the default.
        assertSame(activity.getDrawable(R.drawable.ic_in_love).getConstantState(), icon(list, 0));
        assertSame(activity.getDrawable(R.drawable.ic_default).getConstantState(), icon(list, 3));
    }

    /** Categories left by an import that stopped part way are imported again, whole. */
    @Test
    public void importLeftPartWayRunsAgainWhole() {
        BoxStore store = ((MyApp) RuntimeEnvironment.getApplication()).getBoxStore();
        // Stands for an import that stored one category and none of its messages; afterwards there
        // must be exactly four categories, so this one is not duplicated, and all 14 messages.
        CategoryBox left = new CategoryBox();
        left.setName("Amour");
        left.setFile("amour");
        store.boxFor(CategoryBox.class).put(left);

        TestApp.launchAndImport();
        assertEquals(NAMES.length, store.boxFor(CategoryBox.class).getAll().size());
        assertEquals(14, store.boxFor(MessageBox.class).getAll().size());
    }

    /** An import that ends after the activity is re-created shows the list once, in the new one. */
    @Test
    public void importEndingAfterRecreationShowsListInNewActivity() {
        // The re-creation runs while TestApp holds the message box, so the import cannot finish
        // before the new activity exists; exactly one fragment afterwards means the list was added
        // once, to the new activity.
        ActivityController<MainActivity> controller = TestApp.launchAndImportAfter(ActivityController::recreate);

        BoxStore store = ((MyApp) controller.get().getApplication()).getBoxStore();
        assertEquals(1, controller.get().getFragmentManager().getFragments().size());
        assertEquals(14, store.boxFor(MessageBox.class).getAll().size());
    }

    /** An import that ends while the activity is stopped shows the list when it comes back. */
    @Test
    public void importEndingWhileStoppedShowsListOnReturn() {
        // After saveInstanceState a fragment commit would throw, so the list can only appear once
        // the activity returns; start and resume bring it back before the tag lookup.
        ActivityController<MainActivity> controller = TestApp.launchAndImportAfter(
                c -> c.pause().stop().saveInstanceState(new Bundle()));

        controller.start().resume();
        assertNotNull(controller.get().getFragmentManager().findFragmentByTag("CategoryListFragment"));
    }

    /**
     * Constant state of the icon background in the row at position, for assertSame against a
     * drawable resource's.
     */
    private static Object icon(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        return ((ImageView) row.findViewById(R.id.categoryIcon)).getBackground().getConstantState();
    }

    /** With categories stored, nothing is imported and the list shows once, also on re-creation. */
    @Test
    public void laterLaunchImportsNothingAndShowsListOnce() {
        // A full first launch fills the store; finishing that activity leaves the stored
        // categories for the second launch.
        TestApp.launchAndImport().finish();

        ActivityController<MainActivity> controller = TestApp.launch();
        // No import runs, so the dialog is already not showing right after setup, with no idling.
        assertFalse(controller.get().progressDialog.isShowing());
        assertNotNull(controller.get().getFragmentManager().findFragmentByTag("CategoryListFragment"));
        BoxStore store = ((MyApp) controller.get().getApplication()).getBoxStore();
        assertEquals(NAMES.length, store.boxFor(CategoryBox.class).getAll().size());

        // Re-creation must neither add a second list fragment nor import again, so fragments stay
        // at one and messages at 14.
        controller.recreate();
        assertEquals(1, controller.get().getFragmentManager().getFragments().size());
        assertEquals(14, store.boxFor(MessageBox.class).getAll().size());
    }

    /** The banner shows once loaded; the interstitial shows on the 3rd execute and is then reloaded. */
    @Test
    public void adsShowBannerAndInterstitialEveryTenthCall() {
        MainActivity activity = TestApp.launchAndImport();
        LinearLayout banner = activity.findViewById(R.id.adviewLayout);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.getChildAt(0) instanceof AdView);

        // The category list has called execute() once.
        activity.execute();
        // Second call: no ad yet, so the latest dialog is still the import's progress dialog.
        assertSame(activity.progressDialog, ShadowDialog.getLatestDialog());
        activity.execute();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // Dismissal reaches the dismiss listener through the main looper, so idling runs it;
        // onAdClosed then makes InterstitialAdListener load the next ad.
        ad.dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        // Calls 4 to 13: the next ad shows on the 13th, ten calls after the 3rd, and must be a new
        // dialog.
        for (int call = 4; call <= 13; call++) {
            activity.execute();
        }
        assertNotSame(ad, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The key rules the import rests on. */
    @Test
    public void keysAreSixteenCharactersAndAWrongKeyDecryptsToNull() throws Exception {
        // A category file name yields a 16-character key.
        assertEquals(16, CodeBuilder.build("douceurs").length());
        // So short a name runs past the end, and reading restarts at index 10.
        assertEquals("*06<BHNTZ`flrx?E", CodeBuilder.build(""));
        // amour.json decrypted with the key built from another name gives null rather than
        // throwing.
        assertNull(MainActivity.decryptToString(
                RuntimeEnvironment.getApplication().getAssets().open("amour.json"), CodeBuilder.build("bonjour")));
    }
}
