/* Stand-in for the Baidu content-unit (百青藤 CPU) news UI of the Midas ad SDK (not served by any registry): only the members this app calls. */
package com.valrivel.assemadalliance.baiqingteng.cpu.widget.xrecycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list that asks its OnLoadListener for more when scrolled to the end (while auto
 * load is on and no load is running) and reports item taps to its OnItemClickListener.
 */
public class XRecyclerView extends RecyclerView {
    private OnLoadListener mLoadListener;
    private OnItemClickListener mItemClickListener;
    private boolean mAutoLoad = true;
    private boolean mLoading;

    public interface OnLoadListener {
        void onLoad(XRecyclerView recyclerView);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public XRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public XRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        final GestureDetector tap = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View child = findChildViewUnder(e.getX(), e.getY());
                if (child != null && mItemClickListener != null) {
                    int position = getChildAdapterPosition(child);
                    if (position != NO_POSITION) {
                        mItemClickListener.onItemClick(child, position);
                    }
                }
                return false;
            }
        });
        addOnItemTouchListener(new SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                tap.onTouchEvent(e);
                return false;
            }
        });
    }

    public void setOnLoadListener(OnLoadListener listener) {
        mLoadListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setAutoLoadEnabled(boolean enabled) {
        mAutoLoad = enabled;
    }

    /** A load ended (successfully or not); the next end of list may load again. */
    public void onLoadSuccess(boolean success) {
        mLoading = false;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && mAutoLoad && !mLoading && mLoadListener != null && !canScrollVertically(1)) {
            mLoading = true;
            mLoadListener.onLoad(this);
        }
    }
}
