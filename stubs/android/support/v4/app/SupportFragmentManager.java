// Stands in for the support library's FragmentManager, handing on to android.app.FragmentManager.
package android.support.v4.app;

import android.app.FragmentManager;

/** Wraps a framework fragment manager. */
public class SupportFragmentManager {
    private final FragmentManager manager;

    SupportFragmentManager(FragmentManager manager) {
        this.manager = manager;
    }

    /** Begins a transaction. */
    public aa d() {
        return new aa(manager.beginTransaction());
    }

    public a ag(int id) {
        return (a) manager.findFragmentById(id);
    }

    public a ah(String tag) {
        return (a) manager.findFragmentByTag(tag);
    }

    /** Pops the back stack. */
    public void f() {
        manager.popBackStack();
    }
}
