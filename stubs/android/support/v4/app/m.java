// Stands in for the support library's ListFragment.
package android.support.v4.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

/** A fragment whose view is a ListView with id android.R.id.list. */
public class m extends a {
    private ListView list;

    @Override
    public View f(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new ListView(inflater.getContext());
        list.setId(android.R.id.list);
        list.setOnItemClickListener((parent, view, position, id) -> a(list, view, position, id));
        return list;
    }

    /** Called when an item of the list is clicked. */
    public void a(ListView l, View v, int position, long id) { }

    public ListView b() {
        return list;
    }

    /** Shows or hides the list, fading it in when shown. */
    public void c(boolean shown) {
        d(shown);
        if (shown) {
            list.startAnimation(AnimationUtils.loadAnimation(list.getContext(), android.R.anim.fade_in));
        }
    }

    /** Shows or hides the list without animation. */
    public void d(boolean shown) {
        list.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
