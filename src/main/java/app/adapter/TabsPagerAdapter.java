package app.adapter;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import b.l.a.l;
import b.l.a.s;
import b.l.a.x;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over a list of fragments added through addFragment, with titles kept in a parallel
 * list. It saves and restores no state.
 */
public class TabsPagerAdapter extends b.x.a.a_2 {
    public final List<Fragment> fragments;
    public final List<String> titles;
    public final l fragmentManager;
    public x transaction = null;
    public Fragment currentFragment = null;

    public TabsPagerAdapter(l fm) {
        fragmentManager = fm;
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
    }

    @Override
    public int a() {
        // The page count is the fragment list size, so fragments are added before the pager uses
        // this adapter.
        return fragments.size();
    }

    @Override
    public void b(ViewGroup container) {
        // The container must have a view id, otherwise this throws.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        // One x instance is created lazily and shared by every call until a(ViewGroup) clears it.
        if (transaction == null) {
            transaction = fragmentManager.a();
        }

        transaction.b((Fragment) object);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public boolean a(View view, Object object) {
        // A page belongs to a view when the fragment's K_2 is that same view instance.
        return ((Fragment) object).K_2 == view;
    }

    @Override
    public void b(ViewGroup container, int position, Object object) {
        final Fragment fragment = (Fragment) object;

        // Only a change of page does anything. The old fragment gets d(false) and e(false), and
        // the new one gets d(true) and e(true).
        if (fragment != currentFragment) {
            if (currentFragment != null) {
                currentFragment.d(false);
                currentFragment.e(false);
            }

            fragment.d(true);
            fragment.e(true);
            currentFragment = fragment;
        }
    }

    @Override
    public void a(ViewGroup container) {
        if (transaction != null) {
            b.l.a.a_2 transactionRecord = (b.l.a.a_2) transaction;
            // Throws if the record's i flag is already set.
            if (transactionRecord.i) {
                throw new IllegalStateException("This transaction is already being added to the back stack");
            }
            s manager = transactionRecord.a;
            // The pending work runs only when manager.q is non-null and manager.x is false.
            // Otherwise it is dropped.
            if (manager.q != null && !manager.x) {
                manager.c(true);
                if (transactionRecord.a(manager.A, manager.B)) {
                    manager.f = true;
                    try {
                        manager.c(manager.A, manager.B);
                    } finally {
                        manager.g();
                    }
                }
                manager.o();
                manager.e();
            }
            // Cleared in every case, so the next call to a(container, position, object) creates a
            // new transaction.
            transaction = null;
        }
    }

    @Override
    public Parcelable b() {
        return null;
    }

    @Override
    public void a(Parcelable state, ClassLoader loader) {
    }

    /**
     * For example, viewId 5 and id 3 give "android:switcher:5:3".
     */
    public static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }
}
