/*
 * Fragment that hosts a YiDianNewsViewHelper for a page id passed through its arguments. onCreate
 * reads the page id, onCreateView builds the helper once and returns its root view, and
 * onViewCreated binds an empty news item and starts loading each time the view is created.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pelvivel.jk.weather.main.bean.item.NewsItemBean;

import unnamed.YiDianNewsViewHelper;

/**
 * 一点资讯
 */

public class YiDianNewsFragment extends Fragment {
    /**
     * Argument key under which getInstance stores the page id and onCreate reads it.
     */
    public static final String KEY_PAGE_ID = "pageId";

    public YiDianNewsViewHelper yiDianNewsViewHelper;
    /**
     * Page id used when the arguments are missing or do not contain the key.
     */
    public String curPageId = "home_page";


    public static YiDianNewsFragment getInstance(String pageId) {
        YiDianNewsFragment fragment = new YiDianNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PAGE_ID, pageId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey(KEY_PAGE_ID)) {
            // Runs before onCreateView, so the helper is built with the id from the arguments.
            curPageId = getArguments().getString(KEY_PAGE_ID);

        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The helper, and with it the root view, is built once per fragment. Later view
        // recreations reuse it with the page id it was built with.
        if (yiDianNewsViewHelper == null) {
            yiDianNewsViewHelper = new YiDianNewsViewHelper(getContext(), getChildFragmentManager(), container, curPageId);
        }
        return yiDianNewsViewHelper.getRootView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so each time the view is shown again the data is bound
        // again and loaded again.
        yiDianNewsViewHelper.bindData(new NewsItemBean(), null);
        yiDianNewsViewHelper.loadData();
    }


}
