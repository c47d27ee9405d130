// Stands in for the support library's Fragment, handing on to android.app.Fragment.
package android.support.v4.app;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

/**
 * A framework fragment whose lifecycle callbacks hand on to the short-named methods that
 * subclasses override. The base versions do what the framework's defaults do.
 */
public class a extends Fragment {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        d(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        e(savedInstanceState);
    }

    /** The inflater is the framework's, whose factory is the child fragment manager. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return f(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        i(view, savedInstanceState);
    }

    /** The framework dispatches to child fragments after this returns. */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        c(savedInstanceState);
    }

    /** Hands on to f(). */
    @Override
    public void onPause() {
        super.onPause();
        f();
    }

    /** Hands on to h(). */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        h();
    }

    /** Hands on to j(). */
    @Override
    public void onDestroy() {
        super.onDestroy();
        j();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        h(outState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        e(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return g(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        g(requestCode, resultCode, data);
    }

    // Hooks for subclasses, called from the framework callbacks above.
    public void c(Bundle savedInstanceState) { }
    public void d(Context context) { }
    public void e(Bundle savedInstanceState) { }
    public void e(Menu menu, MenuInflater inflater) { }
    public View f(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return null; }
    public void f() { }
    public boolean g(MenuItem item) { return false; }
    public void g(int requestCode, int resultCode, Intent data) { }
    public void h() { }
    public void h(Bundle outState) { }
    public void i(View view, Bundle savedInstanceState) { }
    public void j() { }

    // Calls handed on to the framework fragment.
    public void i(Bundle args) { setArguments(args); }
    public Bundle k() { return getArguments(); }
    public FragmentActivity m() { return (FragmentActivity) getActivity(); }
    public Resources n() { return getResources(); }
    public String o(int resId) { return getString(resId); }
    public SupportFragmentManager q() { return new SupportFragmentManager(getChildFragmentManager()); }
    public boolean u() { return isResumed(); }
    public void x(boolean visible) { setMenuVisibility(visible); }
    public void y(boolean hasMenu) { setHasOptionsMenu(hasMenu); }
    public void z(Intent intent) { startActivity(intent); }
    public View ak() { return getView(); }
}
