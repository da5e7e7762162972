package d.n.b;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.android.internal.widget.PagerAdapter;

/**
 * Stand-in for the AndroidX fragment pager adapter under its shrunk names: each page is a
 * fragment, added to the pager by the framework's fragment manager.
 */
public abstract class w extends PagerAdapter {

    private final FragmentManager fm;
    private FragmentTransaction transaction;

    public w(FragmentManager fm, int behavior) {
        this.fm = fm;
    }

    public abstract int c();

    public abstract Fragment g(int position);

    public Object e(ViewGroup container, int position) {
        Fragment fragment = g(position);
        update().add(container.getId(), fragment);
        return fragment;
    }

    public void a(ViewGroup container, int position, Object object) {
        update().remove((Fragment) object);
    }

    private FragmentTransaction update() {
        if (transaction == null) {
            transaction = fm.beginTransaction();
        }
        return transaction;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (transaction != null) {
            transaction.commitNowAllowingStateLoss();
            transaction = null;
        }
    }

    @Override
    public int getCount() {
        return c();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return e(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        a(container, position, object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
