// Stands in for the support library's FragmentTransaction, handing on to android.app.FragmentTransaction.
package android.support.v4.app;

import android.app.FragmentTransaction;

/** Wraps a framework fragment transaction. */
public class aa {
    private final FragmentTransaction transaction;

    aa(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Replaces the fragments in the container. */
    public aa c(int containerId, a fragment, String tag) {
        transaction.replace(containerId, fragment, tag);
        return this;
    }

    public aa g(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    public int h() {
        return transaction.commit();
    }

    /** Commits even after the activity has saved its state. */
    public int i() {
        return transaction.commitAllowingStateLoss();
    }
}
