package com.pelvivel.jk.weather.main.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ViewPager2 adapter of MainActivity's tab pages. Each page is given by its fragment class and made
 * with the class's no-argument constructor when the pager first needs it. Pages can be inserted and
 * removed at a position, keeping the bottom tabs and the pages in step. The item id of a page is
 * derived from its class, so a page keeps its fragment when others are inserted before it.
 */
public class BaseFragmentPagerAdapter<T extends Fragment> extends FragmentStateAdapter {

    /** Told once, when the first page of this adapter has finished loading (its view is created). */
    public interface onFirstLoadListener {
        void onLoadFinish(Fragment finishFragment);
    }

    private final List<Class> mClasses = new ArrayList<>();
    private final Map<Class, Fragment> mFragments = new HashMap<>();
    private onFirstLoadListener mFirstLoadListener;
    private boolean mFirstLoadReported;

    public BaseFragmentPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull FragmentActivity activity) {
        super(fragmentManager, activity.getLifecycle());
        fragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable android.os.Bundle savedInstanceState) {
                if (!mFirstLoadReported && mFragments.containsValue(f) && mFirstLoadListener != null) {
                    mFirstLoadReported = true;
                    mFirstLoadListener.onLoadFinish(f);
                }
            }
        }, false);
    }

    /** Replaces the pages with the given classes. */
    public void setList(Class... classes) {
        mClasses.clear();
        Collections.addAll(mClasses, classes);
        mFragments.keySet().retainAll(mClasses);
        notifyDataSetChanged();
    }

    /** Inserts a page at index (clamped to the page count). */
    public void appendList(int index, Class fragmentClass) {
        index = Math.max(0, Math.min(index, mClasses.size()));
        mClasses.add(index, fragmentClass);
        notifyItemInserted(index);
    }

    /** Removes the page at index; an index out of range is ignored. */
    public void removeItem(int index) {
        if (index < 0 || index >= mClasses.size()) {
            return;
        }
        Class removed = mClasses.remove(index);
        mFragments.remove(removed);
        notifyItemRemoved(index);
    }

    /** The page class at index, or null when there is none. */
    public Class getCurrentTab(int index) {
        if (index < 0 || index >= mClasses.size()) {
            return null;
        }
        return mClasses.get(index);
    }

    /** The fragment made for the page at position, or null when it has not been made yet. */
    public Fragment getPrimaryItem(int position) {
        Class cls = getCurrentTab(position);
        return cls == null ? null : mFragments.get(cls);
    }

    public void setOnFirstFragmentLoadFinish(onFirstLoadListener listener) {
        mFirstLoadListener = listener;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Class cls = mClasses.get(position);
        Fragment fragment;
        try {
            fragment = (Fragment) cls.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("Cannot create page " + cls.getName(), e);
        }
        mFragments.put(cls, fragment);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return mClasses.size();
    }

    @Override
    public long getItemId(int position) {
        return mClasses.get(position).getName().hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        for (Class cls : mClasses) {
            if (cls.getName().hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }
}
