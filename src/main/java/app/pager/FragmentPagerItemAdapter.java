/*
 * Feeds a ViewPager with fragments described by a PagerItemList, one page per item.
 * instantiateItem and destroyItem queue operations on one pending transaction, created on first
 * need, which finishUpdate commits and clears, so each pager update is applied as a batch.
 * Fragments are tagged with the container id and position so that a later instantiateItem reuses
 * them, and a weak reference per position lets getFragment return a live page without keeping it
 * in memory. setPrimaryItem tracks the current page and toggles a0 and b0.
 */
package app.pager;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.J_2;
import androidx.fragment.app.Q_2;
import androidx.fragment.app.s_2;
import androidx.viewpager.widget.ViewPager;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import app.collection.SparseArrays;
import app.collection.SparseObjectArray;
import app.collection.util.ContainerSearch;
import app.widget.BasePagerAdapter;

public final class FragmentPagerItemAdapter extends BasePagerAdapter {
    public final J_2 fragmentManager;
    public androidx.fragment.app.a_2 currentTransaction;
    public boolean committing;
    public final PagerItemList items;
    /**
     * WeakReferences to fragments keyed by position, presized to the item count; an entry is
     * replaced on each instantiate and marked deleted on destroy.
     */
    public final SparseObjectArray fragments;
    public s_2 currentPrimary;

    public FragmentPagerItemAdapter(J_2 fm, PagerItemList items) {
        this.currentTransaction = null;
        this.currentPrimary = null;
        this.fragmentManager = fm;
        this.items = items;
        this.fragments = new SparseObjectArray(items.size());
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return ((PagerItem) this.items.get(position)).title;
    }

    public final s_2 getFragment(int index) {
        Reference ref = (WeakReference) this.fragments.get(index);
        // Returns null both when no reference was stored for the index and when the fragment
        // behind it has already been collected.
        if (ref != null) {
            return (s_2) ref.get();
        }
        return null;
    }

    @Override
    public final void destroyItem(ViewPager pager, int position, Object object) {
        int keyIndex;
        SparseObjectArray fragmentRefs = this.fragments;
        // drop the cached reference for this position
        keyIndex = ContainerSearch.binarySearch(fragmentRefs.keys, fragmentRefs.size, position);
        if (keyIndex >= 0) {
            Object[] values = fragmentRefs.values;
            if (values[keyIndex] != SparseArrays.DELETED) {
                values[keyIndex] = SparseArrays.DELETED;
                fragmentRefs.garbage = true;
            }
        }
        s_2 fragment = (s_2) object;
        if (this.currentTransaction == null) {
            this.currentTransaction = new androidx.fragment.app.a_2(this.fragmentManager);
        }
        androidx.fragment.app.a_2 transaction = this.currentTransaction;
        J_2 owner = fragment.t;
        // A fragment with no manager passes; one owned by a manager other than the transaction's
        // is rejected before anything is queued.
        if (owner != null && owner != transaction.q) {
            throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment "
                    + fragment.toString() + " is already attached to a FragmentManager.");
        }
        transaction.b(new Q_2(6, fragment));
        // Forgetting the destroyed fragment means the next setPrimaryItem will not call a0 or b0
        // on it.
        if (fragment.equals(this.currentPrimary)) {
            this.currentPrimary = null;
        }
    }

    @Override
    public final void startUpdate(ViewPager pager) {
        // The reuse tag built in instantiateItem contains the container id, so a pager without an
        // id (-1) is refused up front.
        if (pager.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return ((s_2) object).H == view;
    }

    @Override
    public final void finishUpdate() {
        androidx.fragment.app.a_2 transaction = this.currentTransaction;
        if (transaction != null) {
            if (!this.committing) {
                try {
                    // The flag is cleared in finally, so an exception thrown while committing does
                    // not block later commits.
                    this.committing = true;
                    if (transaction.g) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                    transaction.h = false;
                    transaction.q.z(transaction, true);
                } finally {
                    this.committing = false;
                }
            }
            this.currentTransaction = null;
        }
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        J_2 manager = this.fragmentManager;
        if (this.currentTransaction == null) {
            this.currentTransaction = new androidx.fragment.app.a_2(manager);
        }
        long itemId = position;
        // For container id 5 and position 2 the tag is android:switcher:5:2; a fragment found
        // under that tag goes back through the pending transaction instead of a new one being
        // created.
        s_2 fragment = manager.D("android:switcher:" + container.getId() + ":" + itemId);
        if (fragment != null) {
            this.currentTransaction.b(new Q_2(7, fragment));
        } else {
            PagerItem item = (PagerItem) this.items.get(position);
            Context context = this.items.context;
            Bundle arguments = item.args;
            // The position is written into the item's own Bundle, so the same Bundle is updated
            // each time that page is created.
            arguments.putInt("FragmentPagerItem:Position", position);
            fragment = s_2.t(context, item.className, arguments);
            this.currentTransaction.e(container.getId(), fragment, "android:switcher:" + container.getId() + ":" + itemId, 1);
        }
        // Every page other than the current primary starts with a0 and b0 set to false, matching
        // what setPrimaryItem does to a page it leaves.
        if (fragment != this.currentPrimary) {
            fragment.a0(false);
            fragment.b0(false);
        }
        fragments.put(position, new WeakReference<>(fragment));
        return fragment;
    }

    @Override
    public final void setPrimaryItem(Object object) {
        s_2 fragment;
        fragment = (s_2) object;
        // Acts only when the primary changes: the previous primary, if there is one, gets false
        // for both calls before the new one gets true.
        if (fragment != this.currentPrimary) {
            s_2 fragment2 = this.currentPrimary;
            if (fragment2 != null) {
                fragment2.a0(false);
                this.currentPrimary.b0(false);
            }
            fragment.a0(true);
            fragment.b0(true);
            this.currentPrimary = fragment;
        }
    }
}
