/*
 * Shows a scrollable list of rows for the content items that Baidu's NativeCPUManager returns for
 * a news app id. newInstance puts the app id and a lock flag into the fragment arguments.
 * onCreateView builds a ScrollView around an empty vertical LinearLayout. onViewCreated reads the
 * app id and starts one load, and the listener hands the loaded list to showItems, which appends
 * one text row per item. Load errors are only logged.
 */
package com.valrivel.assemadbusiness.news;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.valrivel.assemadbase.base.BaseMdBzFragment;
import com.valrivel.assemadbase.widget.logviewer.TraceAdLogger;

import java.util.HashMap;
import java.util.List;

/** Midas news feed: a page of Baidu content-unit items for the news app id, one row each. */
public class LockNewsFragment extends BaseMdBzFragment {
    /**
     * These are the argument keys; newInstance writes both, and onViewCreated reads the app id.
     */
    public static final String KEY_APP_ID = "news_app_id";
    public static final String KEY_LOCK = "news_lock";
    /** Baidu content channel "recommended". */
    private static final int CHANNEL_RECOMMEND = 1022;

    /**
     * Set in onCreateView. Rows are only ever appended, so a second loaded list extends the first.
     */
    private LinearLayout listLayout;

    public static LockNewsFragment newInstance(String appId, boolean isLock) {
        LockNewsFragment fragment = new LockNewsFragment();
        Bundle args = new Bundle();
        args.putString(KEY_APP_ID, appId);
        args.putBoolean(KEY_LOCK, isLock);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is built in code; the ScrollView holds its single child, the LinearLayout.
        ScrollView scrollView = new ScrollView(inflater.getContext());
        listLayout = new LinearLayout(inflater.getContext());
        listLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(listLayout);
        return scrollView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments the app id is null, and it is passed to the manager as is.
        String appId = getArguments() != null ? getArguments().getString(KEY_APP_ID) : null;
        // The manager is not kept in a field. Of the listener's callbacks, only onAdLoaded and
        // onAdError do anything.
        new NativeCPUManager(requireContext(), appId, new NativeCPUManager.CPUAdListener() {
            @Override
            public void onAdLoaded(List<IBasicCPUData> data) {
                showItems(data);
            }

            @Override
            public void onAdError(String message, int code) {
                TraceAdLogger.log("news load failed " + code + " " + message);
            }

            @Override
            public void onExitLp() {
            }

            @Override
            public void onLpCustomEventCallBack(HashMap<String, Object> data, NativeCPUManager.DataPostBackListener postBack) {
            }

            @Override
            public void onVideoDownloadSuccess() {
            }

            @Override
            public void onVideoDownloadFailed() {
            }

            @Override
            public void onDisLikeAdClick(int position, String reason) {
            }
        }).loadAd(1, CHANNEL_RECOMMEND, true);
    }

    private void showItems(List<IBasicCPUData> data) {
        // Returns without change if onCreateView has not run, the fragment has no context, or the
        // list is null. An empty list adds no rows.
        if (listLayout == null || getContext() == null || data == null) {
            return;
        }
        // This is 12dp in pixels, truncated: at density 2.75 it is 33.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < data.size(); i++) {
            TextView row = new TextView(getContext());
            // Labels continue from the current child count, so numbering carries across loads:
            // with 3 rows present, the next row is labelled 4.
            row.setText("资讯 " + (listLayout.getChildCount() + 1));
            row.setTextColor(Color.parseColor("#222222"));
            row.setPadding(pad, pad, pad, pad);
            listLayout.addView(row);
        }
    }
}
