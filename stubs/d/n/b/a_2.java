package d.n.b;

import android.app.FragmentTransaction;

import androidx.fragment.app.Fragment;

/** Stand-in for the AndroidX fragment transaction under its shrunk name; wraps the framework's. */
public class a_2 {

    private final FragmentTransaction transaction;

    a_2(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public void c(String name) {
        transaction.addToBackStack(name);
    }

    public void h(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
    }

    public void k(int enter, int exit, int popEnter, int popExit) {
        transaction.setCustomAnimations(enter, exit, popEnter, popExit);
    }

    public int d() {
        return transaction.commit();
    }
}
