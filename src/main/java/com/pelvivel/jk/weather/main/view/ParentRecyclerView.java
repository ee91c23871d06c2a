package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The outer list of a weather page. It tells its ChangeListener when the list has reached its end
 * (the news title at the bottom is in view) and resets to the top with reset().
 */
public class ParentRecyclerView extends RecyclerView {

    /** What the page hears while the list scrolls. */
    public interface ChangeListener {
        void onNewsTitleVisible(boolean visible);

        void onDateVisible(boolean visible);
    }

    private ChangeListener mChangeListener;
    private boolean mAtEnd;

    public ParentRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ParentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void initLayoutManager(Context context) {
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }

    public void setChangeListener(ChangeListener listener) {
        mChangeListener = listener;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        boolean atEnd = !canScrollVertically(1) && canScrollVertically(-1);
        if (atEnd != mAtEnd) {
            mAtEnd = atEnd;
            if (mChangeListener != null) {
                mChangeListener.onNewsTitleVisible(atEnd);
            }
        }
    }

    /** Back to the top; the news title is no longer in view. */
    public void reset() {
        scrollToPosition(0);
        if (mAtEnd) {
            mAtEnd = false;
            if (mChangeListener != null) {
                mChangeListener.onNewsTitleVisible(false);
            }
        }
    }
}
