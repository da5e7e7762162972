package d.n.b;

import android.app.FragmentManager;

/** Stand-in for the AndroidX fragment manager under its shrunk name; wraps the framework's. */
public class r {

    final FragmentManager manager;

    public r(FragmentManager manager) {
        this.manager = manager;
    }

    public a_2 a() {
        return new a_2(manager.beginTransaction());
    }
}
