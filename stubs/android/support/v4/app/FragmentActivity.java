// Stands in for the support library's FragmentActivity.
package android.support.v4.app;

import android.app.Activity;
import android.app.FragmentManager;

/** An activity whose fragments are handled by the framework's fragment manager. */
public class FragmentActivity extends Activity {

    /** Pops the fragment back stack first; only when it is empty does the activity go back. */
    @Override
    public void onBackPressed() {
        // The real class pops the support manager's stack.
        FragmentManager manager = getFragmentManager();
        if (manager.isStateSaved() || !manager.popBackStackImmediate()) {
            super.onBackPressed();
        }
    }
}
