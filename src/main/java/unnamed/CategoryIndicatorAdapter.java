/*
 * Feeds a SmartIndicator its scroll bar and one text tab per category. Every call reads the
 * category list again through BaiduNewsViewHelper.getCategories, so the tab count and labels
 * follow whatever that list holds when the indicator asks. Sizes for the bar are converted from
 * dp, while tab padding is in raw pixels.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import com.valrivel.assemadalliance.baiqingteng.cpu.model.CategoryModel;
import com.valrivel.assemadalliance.baiqingteng.cpu.widget.smartindicator.SmartIndicator;
import com.valrivel.assemadalliance.baiqingteng.cpu.widget.smartindicator.adapter.IndicatorAdapter;
import com.valrivel.assemadalliance.baiqingteng.cpu.widget.smartindicator.scrollbar.IScrollBar;
import com.valrivel.assemadalliance.baiqingteng.cpu.widget.smartindicator.scrollbar.LineScrollBar;
import com.valrivel.assemadalliance.baiqingteng.cpu.widget.smartindicator.tabview.ITabView;
import com.valrivel.assemadalliance.baiqingteng.cpu.widget.smartindicator.tabview.TextTabView;
import com.quatatec.uitls.DensityUtil;

public class CategoryIndicatorAdapter implements IndicatorAdapter {

    public final BaiduNewsViewHelper presenter;

    public CategoryIndicatorAdapter(BaiduNewsViewHelper presenter) {
        this.presenter = presenter;
    }

    @Override
    public IScrollBar getScrollBar(Context context) {
        // The bar is 3dp tall with a 3dp corner radius and a fixed 22dp width. It accelerates at
        // the start of a move and decelerates, with factor 2, at the end.
        LineScrollBar lineScrollBar = new LineScrollBar(context);
        lineScrollBar.setRoundRadius(DensityUtil.dip2px(context, 3f));
        lineScrollBar.setColor(Color.parseColor("#FF2AABF5"));
        lineScrollBar.setHeight(DensityUtil.dip2px(context, 3f));
        lineScrollBar.setWidthFix(DensityUtil.dip2px(context, 22f));
        lineScrollBar.setStartInterpolator(new AccelerateInterpolator());
        lineScrollBar.setEndInterpolator(new DecelerateInterpolator(2.0f));
        lineScrollBar.setScrollEnable(true);
        return lineScrollBar;
    }

    /**
     * 获取分类指示器的标签数量
     * <p>
     * 该方法实现了接口的方法，通过静态方法获取分类列表的大小，从而返回分类指示器的标签数量。
     *
     * @return 分类指示器的标签数量
     */
    @Override
    public int getTabCount() {
        return BaiduNewsViewHelper.getCategories(this.presenter).size();
    }

    @Override
    public ITabView getTabView(Context context, int index, LinearLayout parent) {
        TextTabView textTabView = new TextTabView();
        textTabView.setNormalTextColor(Color.parseColor("#FF7B7B7B"));
        textTabView.setSelectedTextColor(Color.parseColor("#FF000000"));
        // The index must be below the size returned by getTabCount. Each element is cast to
        // CategoryModel, so a list holding another type throws ClassCastException here.
        textTabView.setText(((CategoryModel) BaiduNewsViewHelper.getCategories(this.presenter).get(index)).name);
        // Normal and selected sizes are both 18, so the configured size does not change with
        // selection; the selected tab is marked by the colour change from grey to black.
        textTabView.setTextSize(18f);
        textTabView.setSelectedTextSize(18f);
        // These 30-pixel side paddings are raw pixels, not dp, so they look narrower on denser
        // screens.
        textTabView.setPadding(30, 0, 30, 0);
        textTabView.setScrollScale(true);
        return textTabView;
    }

    /**
     * Nothing needs setting up when attached to the indicator.
     */
    @Override
    public void onAttachToIndicator(Context context, SmartIndicator indicator) {

    }
}
