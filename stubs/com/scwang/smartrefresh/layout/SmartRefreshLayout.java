/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served by any registry): only the members this app calls. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A frame holding one content child. Pulling down past a threshold while the content is at its
 * top starts a refresh; pulling up while it is at its bottom starts a load-more. Each runs until
 * the matching finish call. A small progress bar shows while one runs; there are no animations.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private RefreshState mState = RefreshState.None;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mEnableAutoLoadMore = true;
    private boolean mDisableContentWhenRefresh = false;
    private boolean mNoMoreData = false;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private final ProgressBar mIndicator;
    private final int mTouchSlop;
    private final int mTriggerDistance;
    private float mDownY;
    /** 1 while a pull-down is tracked, -1 while a pull-up is tracked, 0 otherwise. */
    private int mDragDirection;

    private final ViewTreeObserver.OnScrollChangedListener mScrollWatcher = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            View content = getContent();
            if (mEnableAutoLoadMore && content != null && canStartLoadMore() && !content.canScrollVertically(1)
                    && content.canScrollVertically(-1)) {
                startLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = (int) (64 * getResources().getDisplayMetrics().density);
        mIndicator = new ProgressBar(context);
        mIndicator.setIndeterminate(true);
        mIndicator.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addIndicator();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        addIndicator();
        getViewTreeObserver().addOnScrollChangedListener(mScrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollWatcher);
        super.onDetachedFromWindow();
    }

    private void addIndicator() {
        if (mIndicator.getParent() == null) {
            int size = (int) (32 * getResources().getDisplayMetrics().density);
            addView(mIndicator, new LayoutParams(size, size, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        }
    }

    /** The content child: the first child that is not the progress indicator. */
    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mIndicator) {
                return child;
            }
        }
        return null;
    }

    private boolean canStartRefresh() {
        return mEnableRefresh && mState == RefreshState.None;
    }

    private boolean canStartLoadMore() {
        return mEnableLoadMore && !mNoMoreData && mState == RefreshState.None;
    }

    private boolean blocksContent() {
        return mDisableContentWhenRefresh && mState == RefreshState.Refreshing;
    }

    /** Starts tracking a pull when the move goes past the slop in a direction the content cannot scroll. */
    private boolean detectDrag(float y) {
        View content = getContent();
        float dy = y - mDownY;
        if (dy > mTouchSlop && canStartRefresh() && (content == null || !content.canScrollVertically(-1))) {
            mDragDirection = 1;
        } else if (dy < -mTouchSlop && canStartLoadMore() && (content == null || !content.canScrollVertically(1))) {
            mDragDirection = -1;
        }
        return mDragDirection != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (blocksContent()) {
            return true;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragDirection = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                return mDragDirection != 0 || detectDrag(ev.getY());
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (blocksContent()) {
            return true;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragDirection == 0) {
                    detectDrag(ev.getY());
                }
                return true;
            case MotionEvent.ACTION_UP: {
                float dy = ev.getY() - mDownY;
                if (mDragDirection == 1 && dy >= mTriggerDistance && canStartRefresh()) {
                    startRefresh();
                } else if (mDragDirection == -1 && -dy >= mTriggerDistance && canStartLoadMore()) {
                    startLoadMore();
                }
                mDragDirection = 0;
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                mDragDirection = 0;
                return true;
            default:
                return true;
        }
    }

    private void setState(RefreshState state) {
        mState = state;
        if (state == RefreshState.None) {
            mIndicator.setVisibility(GONE);
        } else {
            LayoutParams lp = (LayoutParams) mIndicator.getLayoutParams();
            if (lp != null) {
                lp.gravity = (state == RefreshState.Refreshing ? Gravity.TOP : Gravity.BOTTOM) | Gravity.CENTER_HORIZONTAL;
                mIndicator.setLayoutParams(lp);
            }
            mIndicator.setVisibility(VISIBLE);
            mIndicator.bringToFront();
        }
    }

    private void startRefresh() {
        // A refresh reloads from the start, so a former "no more data" no longer holds.
        mNoMoreData = false;
        setState(RefreshState.Refreshing);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        } else {
            // With no refresh listener this stub ends the refresh immediately; the library instead
            // finishes it on its own after a delay.
            setState(RefreshState.None);
        }
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        } else {
            setState(RefreshState.None);
        }
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setDisableContentWhenRefresh(boolean disable) {
        mDisableContentWhenRefresh = disable;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    /** Ends a running refresh; does nothing otherwise. */
    @Override
    public RefreshLayout finishRefresh(boolean success) {
        // Success is ignored and the refresh ends at once in this stub, unlike the library, which
        // hands the outcome to its header and ends the refresh after a short animation.
        if (mState == RefreshState.Refreshing) {
            setState(RefreshState.None);
        }
        return this;
    }

    /** Ends a running load-more; does nothing otherwise. */
    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        if (mState == RefreshState.Loading) {
            setState(RefreshState.None);
        }
        return this;
    }

    /** Ends a running load-more and stops further load-mores until the next refresh. */
    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        mNoMoreData = true;
        return finishLoadMore(true);
    }

    /**
     * Starts a refresh at once and calls the refresh listener. Returns false when refresh is
     * disabled or a refresh or load-more is already running.
     */
    @Override
    public boolean autoRefresh() {
        // In this stub the refresh listener runs synchronously, before autoRefresh returns; the
        // library first animates the header open and calls the listener later.
        if (!canStartRefresh()) {
            return false;
        }
        startRefresh();
        return true;
    }
}
