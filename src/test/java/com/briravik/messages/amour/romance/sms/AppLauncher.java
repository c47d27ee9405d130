/*
 * Runs the launch path under Robolectric as a manual check rather than an assertion. TestApp
 * starts MainActivity from the launch intent and idles the main looper until the import's progress
 * dialog closes. Then the action bar title is printed, followed by each category row's name and
 * count, read from views built straight from the adapter.
 */
package com.briravik.messages.amour.romance.sms;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android does, from the manifest (MyApp, then MainActivity), waits for the
 * first-launch import and prints what the first screen shows. Not run by the default test run:
 * mvn -B -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() {
        MainActivity activity = TestApp.launchAndImport();
        System.out.println(activity.getActionBar().getTitle());
        ListView list = activity.findViewById(R.id.listView);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            android.view.View row = list.getAdapter().getView(i, null, list);
            System.out.println(((TextView) row.findViewById(R.id.category_name)).getText() + " ("
                    + ((TextView) row.findViewById(R.id.category_count)).getText() + ")");
        }
    }
}
