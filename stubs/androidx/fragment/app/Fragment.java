package androidx.fragment.app;

/** Stand-in for the AndroidX fragment; the framework's fragment does the work. */
public class Fragment extends android.app.Fragment {
}
