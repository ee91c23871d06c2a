/*
 * Shows one news channel as an endless list inside a ChildRecyclerView. onCreateView builds the
 * list with its stream adapter and requests page 1. A scroll listener requests mNextPage whenever
 * scrolling stops at the bottom, and refresh() requests page 1 again. Each request is signed with
 * the current time and a random nonce. A successful answer replaces the list for page 1 and
 * appends to it for any other page. Every request is held in mDisposables, which onDestroyView
 * clears.
 */
package com.pelvivel.jk.weather.modules.news.mvp.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.main.view.ChildRecyclerView;
import com.pelvivel.jk.weather.news.bean.NewsListBean;
import com.quatatec.adengine.adapter.YdInfoStreamAdapter;
import com.quatatec.adengine.utils.YdInfoAdReportManager;

import io.reactivex.disposables.CompositeDisposable;
import unnamed.CryptoUtils;
import unnamed.NewsRequest;
import unnamed.NewsScrollListener;
import unnamed.RxTransformers;

/**
 * One channel page of the news pager: the channel's feed in a ChildRecyclerView. Loads page 1
 * when created, the next page when the list reaches its end, and page 1 again on refresh().
 */
public class NewsChannelFragment extends Fragment {
    private static final String KEY_CHANNEL_ID = "channel_id";
    private static final String KEY_CHANNEL_NAME = "channel_name";

    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private ChildRecyclerView mRecyclerView;
    private YdInfoStreamAdapter mAdapter;
    private NewsScrollListener mScrollListener;
    /**
     * The page to ask for at the next bottom-of-list load. It moves to page + 1 only after a
     * successful answer, so a failed load retries the same page.
     */
    private int mNextPage = 1;
    /**
     * Guards paging only: a later page is skipped while a request is in flight, but a page 1
     * request always goes out.
     */
    private boolean mLoading;

    /**
     * The channel id and name travel in the arguments Bundle, which the framework restores when it
     * recreates the fragment.
     */
    public static NewsChannelFragment newInstance(String channelId, String channelName) {
        NewsChannelFragment fragment = new NewsChannelFragment();
        Bundle args = new Bundle();
        args.putString(KEY_CHANNEL_ID, channelId);
        args.putString(KEY_CHANNEL_NAME, channelName);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnNewsScrollListener(NewsScrollListener listener) {
        mScrollListener = listener;
    }

    /** Null until the page's view exists. */
    public ChildRecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRecyclerView = new ChildRecyclerView(inflater.getContext());
        mAdapter = new YdInfoStreamAdapter(inflater.getContext(), channelName());
        mRecyclerView.setAdapter(mAdapter);
        // Passes every scroll state to the outer listener first, then pages;
        // canScrollVertically(1) being false while idle means the list cannot move further down.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (mScrollListener != null) {
                    mScrollListener.onScrollStateChanged(recyclerView, newState);
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                    loadPage(mNextPage);
                }
            }
        });
        // Reset here because the view can be rebuilt for the same fragment instance.
        mNextPage = 1;
        loadPage(1);
        return mRecyclerView;
    }

    public void refresh() {
        loadPage(1);
    }

    private void loadPage(int page) {
        if (mLoading && page != 1) {
            return;
        }
        mLoading = true;
        // Whole seconds since the epoch, as text; the same value goes into the signature and into
        // the request so that they match.
        String timeStamp = System.currentTimeMillis() / 1000 + "";
        String nonce = YdInfoAdReportManager.getInstance().getRandomNonce(12);
        String secretKey = CryptoUtils.sign(CryptoUtils.convertKey("YOUR_CHANNEL_SECRET_KEY") + nonce + timeStamp);
        mDisposables.add(new NewsRequest(getContext()).createService()
                .requestNewsList("YOUR_CHANNEL_APP_ID", timeStamp, nonce, secretKey, channelId(), page)
                .compose(RxTransformers.<NewsListBean>applySchedulers())
                .subscribe(bean -> {
                    mLoading = false;
                    if (bean.getCode() == 0 && mAdapter != null) {
                        // The second argument appends for later pages and replaces the list for
                        // page 1; a non-zero code leaves both the list and mNextPage as they were.
                        mAdapter.setData(bean.getResult(), page != 1);
                        mNextPage = page + 1;
                    }
                }, error -> mLoading = false));
    }

    private String channelId() {
        return getArguments() == null ? null : getArguments().getString(KEY_CHANNEL_ID);
    }

    private String channelName() {
        return getArguments() == null ? null : getArguments().getString(KEY_CHANNEL_NAME);
    }

    @Override
    public void onDestroyView() {
        // Disposing pending requests stops their answers from touching this page once its view is
        // gone, and resetting mLoading lets a rebuilt view load again.
        mDisposables.clear();
        mRecyclerView = null;
        mLoading = false;
        super.onDestroyView();
    }
}
