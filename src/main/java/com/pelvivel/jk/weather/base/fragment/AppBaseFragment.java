package com.pelvivel.jk.weather.base.fragment;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;
import com.pelvivel.jk.weather.modules.receiver.NetworkConnectChangedReceiver;

import unnamed.NetworkChecker;
import unnamed.NetworkType;

/**
 * Base of the app's tab pages: the page inflates getLayoutId() and sets it up in setupView;
 * lazyFetchData runs the first time the page is resumed, and updateNetwork(available, isResume) on
 * every resume and (isResume false) on each connectivity change while the page is shown.
 * getCurrentPageId, initCurrentData and onStatisticResume are the hooks MainActivity calls when
 * tabs switch.
 */
public abstract class AppBaseFragment<P extends IPresenter> extends BaseFragment<P> {
    private boolean mFetched;
    private final NetworkConnectChangedReceiver mNetworkReceiver = new NetworkConnectChangedReceiver();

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
        // Registering replays the last (sticky) connectivity broadcast: the line above has reported that state already.
        mNetworkReceiver.setChangeListener(type -> {
            if (!mNetworkReceiver.isInitialStickyBroadcast()) {
                updateNetwork(type != NetworkType.NETWORK_NONE, false);
            }
        });
        requireContext().registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onPause() {
        requireContext().unregisterReceiver(mNetworkReceiver);
        super.onPause();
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
