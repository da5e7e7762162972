package androidx.fragment.app;

import android.app.Activity;

import d.n.b.r;

/** Stand-in for the AndroidX fragment activity; the framework's activity does the work. */
public class FragmentActivity extends Activity {

    public r J() {
        return new r(getFragmentManager());
    }

    // back pops the fragment back stack first, and only then leaves
    @Override
    public void onBackPressed() {
        if (!getFragmentManager().popBackStackImmediate()) {
            super.onBackPressed();
        }
    }
}
