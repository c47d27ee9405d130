// Stands in for the support library's ActionBar, handing on to android.app.ActionBar.
package android.support.v7.app;

import android.app.ActionBar;

/** Wraps the activity's framework action bar. */
public class d {
    private final ActionBar bar;

    d(ActionBar bar) {
        this.bar = bar;
    }

    public void a(CharSequence title) {
        bar.setTitle(title);
    }

    public void b(CharSequence subtitle) {
        bar.setSubtitle(subtitle);
    }

    public void c(boolean homeAsUp) {
        bar.setDisplayHomeAsUpEnabled(homeAsUp);
    }

    public void f(boolean enabled) {
        bar.setHomeButtonEnabled(enabled);
    }
}
