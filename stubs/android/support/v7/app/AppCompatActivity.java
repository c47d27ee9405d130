// Stands in for the support library's AppCompatActivity, handing on to the framework action bar.
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;

/** Activity with an action bar; the toolbar needs a theme without a window action bar. */
public class AppCompatActivity extends FragmentActivity {

    public void setSupportActionBar(Toolbar toolbar) {
        // Framework action bar, not AppCompat's own.
        setActionBar(toolbar);
    }
}
