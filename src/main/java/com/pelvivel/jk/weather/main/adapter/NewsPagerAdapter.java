/*
 * Pager adapter over its own copy of the news channels, with one NewsChannelFragment per channel
 * built from the channel's id and name. instantiateItem records each live page by position and
 * gives it the current scroll listener; destroyItem forgets it. setOnNewsScrollListener updates
 * the live pages and is kept for pages made later. getItemPosition returns POSITION_NONE, so every
 * notifyDataSetChanged tears down and rebuilds all pages.
 */
package com.pelvivel.jk.weather.main.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pelvivel.jk.weather.main.view.ChildRecyclerView;
import com.pelvivel.jk.weather.modules.news.mvp.ui.fragments.NewsChannelFragment;
import com.pelvivel.jk.weather.news.bean.ChannelListBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.NewsScrollListener;

/** The news channels as pager pages (one NewsChannelFragment each), titled by channel name. */
public class NewsPagerAdapter extends FragmentStatePagerAdapter {
    private final List<ChannelListBean.ChannelsBean> mChannels = new ArrayList<>();
    /**
     * Holds only the pages that are instantiated now, keyed by position; it is what getPage and
     * getChildRecyclerView read.
     */
    private final SparseArray<NewsChannelFragment> mPages = new SparseArray<>();
    private NewsScrollListener mScrollListener;

    public NewsPagerAdapter(@NonNull FragmentManager fm) {
        // Only the current page is resumed; the other live pages are held at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * Goes to the live pages now and is stored for pages instantiated later; a null listener is
     * passed on as it is.
     */
    public void setOnNewsScrollListener(NewsScrollListener listener) {
        mScrollListener = listener;
        for (int i = 0; i < mPages.size(); i++) {
            mPages.valueAt(i).setOnNewsScrollListener(listener);
        }
    }

    public void replace(List<ChannelListBean.ChannelsBean> channels) {
        mChannels.clear();
        if (channels != null) {
            mChannels.addAll(channels);
        }
        notifyDataSetChanged();
    }

    /** The list of the page at position, or null while that page has no view. */
    public ChildRecyclerView getChildRecyclerView(int position) {
        // Null when no page is live at that position.
        NewsChannelFragment page = mPages.get(position);
        return page == null ? null : page.getRecyclerView();
    }

    /** The page fragment at position, or null when it is not made. */
    public NewsChannelFragment getPage(int position) {
        return mPages.get(position);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        ChannelListBean.ChannelsBean channel = mChannels.get(position);
        // Called by the base class only when it needs a new fragment for the position.
        return NewsChannelFragment.newInstance(channel.getChannel_id(), channel.getChannel_name());
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // super returns either a fragment restored by the manager or one from getItem; both cases
        // get the listener and are recorded, so a restored page is not left without it.
        NewsChannelFragment page = (NewsChannelFragment) super.instantiateItem(container, position);
        page.setOnNewsScrollListener(mScrollListener);
        mPages.put(position, page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removed before super, so getPage never returns a page that is being torn down.
        mPages.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return mChannels.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Forces the pager to drop and rebuild every page on each notifyDataSetChanged, so after
        // replace no position keeps an old channel's fragment.
        return POSITION_NONE;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mChannels.get(position).getChannel_name();
    }
}
