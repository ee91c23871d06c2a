/* Stand-in for the Baidu content-unit (百青藤 CPU) news UI of the Midas ad SDK (not served by any registry): only the members this app calls. */
package com.valrivel.assemadalliance.baiqingteng.cpu.widget.smartindicator.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.valrivel.assemadalliance.baiqingteng.cpu.widget.smartindicator.SmartIndicator;
import com.valrivel.assemadalliance.baiqingteng.cpu.widget.smartindicator.scrollbar.IScrollBar;
import com.valrivel.assemadalliance.baiqingteng.cpu.widget.smartindicator.tabview.ITabView;

/** Supplies a SmartIndicator's tabs and its scroll bar. */
public interface IndicatorAdapter {
    IScrollBar getScrollBar(Context context);

    int getTabCount();

    ITabView getTabView(Context context, int index, LinearLayout parent);

    void onAttachToIndicator(Context context, SmartIndicator indicator);
}
