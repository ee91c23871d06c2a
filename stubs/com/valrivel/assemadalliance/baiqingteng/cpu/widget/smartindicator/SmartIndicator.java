/* Stand-in for the Baidu content-unit (百青藤 CPU) news UI of the Midas ad SDK (not served by any registry): only the members this app calls. */
package com.valrivel.assemadalliance.baiqingteng.cpu.widget.smartindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.valrivel.assemadalliance.baiqingteng.cpu.widget.smartindicator.adapter.IndicatorAdapter;
import com.valrivel.assemadalliance.baiqingteng.cpu.widget.smartindicator.scrollbar.IScrollBar;
import com.valrivel.assemadalliance.baiqingteng.cpu.widget.smartindicator.tabview.ITabView;

import java.util.ArrayList;
import java.util.List;

/** A scrollable tab row built by an IndicatorAdapter and bound to a ViewPager; tapping a tab shows its page. */
public class SmartIndicator extends HorizontalScrollView {
    private final LinearLayout mStrip;
    private final List<ITabView> mTabs = new ArrayList<>();
    private IScrollBar mScrollBar;
    private ViewPager mViewPager;
    private int mSelected;

    public SmartIndicator(Context context) {
        this(context, null);
    }

    public SmartIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        setWillNotDraw(false);
        mStrip = new LinearLayout(context);
        addView(mStrip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(IndicatorAdapter adapter) {
        mStrip.removeAllViews();
        mTabs.clear();
        mScrollBar = adapter.getScrollBar(getContext());
        for (int i = 0; i < adapter.getTabCount(); i++) {
            final int index = i;
            ITabView tab = adapter.getTabView(getContext(), i, mStrip);
            View view = tab.getView(getContext());
            view.setOnClickListener(v -> {
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(index);
                } else {
                    select(index);
                }
            });
            mTabs.add(tab);
            mStrip.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        adapter.onAttachToIndicator(getContext(), this);
        select(Math.min(mSelected, Math.max(0, mTabs.size() - 1)));
    }

    public void bindViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(viewPager.getCurrentItem());
    }

    private void select(int index) {
        mSelected = index;
        for (int i = 0; i < mTabs.size(); i++) {
            mTabs.get(i).onSelected(i == index);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = mStrip.getChildAt(mSelected);
        if (mScrollBar != null && tab != null) {
            mScrollBar.draw(canvas, tab.getLeft(), tab.getRight(), getHeight());
        }
    }
}
