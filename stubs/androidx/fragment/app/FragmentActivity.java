package androidx.fragment.app;

import android.app.Activity;

/** Stand-in for the AndroidX fragment activity; the framework's activity does the work. */
public class FragmentActivity extends Activity {

    // back pops the fragment back stack first, and only then leaves
    @Override
    public void onBackPressed() {
        if (!getFragmentManager().popBackStackImmediate()) {
            super.onBackPressed();
        }
    }
}
