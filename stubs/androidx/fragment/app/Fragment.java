package androidx.fragment.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

/**
 * Stand-in for the AndroidX fragment under its shrunk member names; the framework's fragment
 * does the work.
 */
public class Fragment extends android.app.Fragment {

    // set once a lifecycle call has completed
    public boolean H;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Z(savedInstanceState);
    }

    public void Z(Bundle savedInstanceState) {
        H = true;
    }

    public Resources I() {
        return getResources();
    }

    public FragmentActivity m() {
        return (FragmentActivity) getActivity();
    }

    public Context t() {
        return getContext();
    }

    public void y0(Bundle args) {
        setArguments(args);
    }
}
