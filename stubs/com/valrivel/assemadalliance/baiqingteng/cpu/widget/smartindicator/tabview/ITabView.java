/* Stand-in for the Baidu content-unit (百青藤 CPU) news UI of the Midas ad SDK (not served by any registry): only the members this app calls. */
package com.valrivel.assemadalliance.baiqingteng.cpu.widget.smartindicator.tabview;

import android.content.Context;
import android.view.View;

/** One tab of a SmartIndicator. */
public interface ITabView {
    View getView(Context context);

    void onSelected(boolean selected);
}
