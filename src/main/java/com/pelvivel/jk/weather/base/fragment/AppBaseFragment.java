package com.pelvivel.jk.weather.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;

import unnamed.NetworkChecker;

/**
 * Base of the app's tab pages: the page inflates getLayoutId() and sets it up in setupView;
 * lazyFetchData runs the first time the page is resumed, and updateNetwork(available, isResume) on
 * every resume. getCurrentPageId, initCurrentData and onStatisticResume are the hooks MainActivity
 * calls when tabs switch.
 */
public abstract class AppBaseFragment<P extends IPresenter> extends BaseFragment<P> {
    private boolean mFetched;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        setupView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mFetched) {
            mFetched = true;
            lazyFetchData();
        }
        updateNetwork(NetworkChecker.isNetworkAvailable(getContext()), true);
    }

    public abstract int getLayoutId();

    public abstract void setupView(View view);

    public abstract void lazyFetchData();

    public abstract void updateNetwork(boolean available, boolean isResume);

    /** The statistics id of this page. */
    public String getCurrentPageId() {
        return "";
    }

    /** Reloads the page for the followed city when its tab is selected. */
    public void initCurrentData() {
    }

    /** Reports this page's show, coming from sourcePage. */
    public void onStatisticResume(String sourcePage) {
    }
}
