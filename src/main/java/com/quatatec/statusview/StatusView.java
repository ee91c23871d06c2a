/*
 * Stacks full-size children in a FrameLayout and shows at most one at a time, according to mState.
 * The empty and error TextViews are built in the constructor. The loading view exists only after
 * setLoadingView inflates it. show() records the state and then sets each child's visibility from
 * it.
 */
package com.quatatec.statusview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A page's status layer over its content: one of loading (the layout given to setLoadingView),
 * empty ("暂无数据，点击重试") or error ("网络异常，点击重试"). A tap on the empty or error view
 * runs the matching listener of the StatusViewBuilder.
 */
public class StatusView extends FrameLayout {
    /**
     * STATE_NONE is the starting state and hides every child; no public method returns to it.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_EMPTY = 2;
    public static final int STATE_ERROR = 3;

    private View mLoadingView;
    private TextView mEmptyView;
    private TextView mErrorView;
    private StatusViewBuilder mBuilder;
    private int mState = STATE_NONE;

    public StatusView(Context context) {
        this(context, null);
    }

    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mEmptyView = message("暂无数据，点击重试");
        // The builder is read at tap time, so a later config call takes effect. With no builder or
        // no listener, the tap does nothing.
        mEmptyView.setOnClickListener(v -> {
            if (mBuilder != null && mBuilder.onEmptyRetryClickListener != null) {
                mBuilder.onEmptyRetryClickListener.onClick(v);
            }
        });
        mErrorView = message("网络异常，点击重试");
        mErrorView.setOnClickListener(v -> {
            if (mBuilder != null && mBuilder.onErrorRetryClickListener != null) {
                mBuilder.onErrorRetryClickListener.onClick(v);
            }
        });
    }

    private TextView message(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setVisibility(GONE);
        // Added before any loading view, so a loading view added later is drawn above these.
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    /** Inflates the loading layout into this view (shown by showLoadingView). */
    public void setLoadingView(int layoutId) {
        // Removing the old loading view keeps at most one loading child in the layout.
        if (mLoadingView != null) {
            removeView(mLoadingView);
        }
        // Passing this as the root, with attachToRoot false, lets the layout's own width and
        // height attributes apply when it is added below.
        mLoadingView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        // Follows the current state, so calling this after showLoadingView still shows the new
        // view.
        mLoadingView.setVisibility(mState == STATE_LOADING ? VISIBLE : GONE);
        addView(mLoadingView);
    }

    public void config(StatusViewBuilder builder) {
        mBuilder = builder;
    }

    public void showLoadingView() {
        show(STATE_LOADING);
    }

    public void showEmptyView() {
        show(STATE_EMPTY);
    }

    public void showErrorView() {
        show(STATE_ERROR);
    }

    public boolean isErrorState() {
        return mState == STATE_ERROR;
    }

    private void show(int state) {
        // Before setLoadingView, the loading state leaves every child hidden, since only the text
        // views exist.
        mState = state;
        if (mLoadingView != null) {
            mLoadingView.setVisibility(state == STATE_LOADING ? VISIBLE : GONE);
        }
        mEmptyView.setVisibility(state == STATE_EMPTY ? VISIBLE : GONE);
        mErrorView.setVisibility(state == STATE_ERROR ? VISIBLE : GONE);
    }
}
