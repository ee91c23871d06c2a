/* Stand-in for the Baidu content-unit (百青藤 CPU) news UI of the Midas ad SDK (not served by any registry): only the members this app calls. */
package com.valrivel.assemadalliance.baiqingteng.cpu.widget.smartindicator.scrollbar;

import android.graphics.Canvas;

/** The bar under the selected tab, drawn between the tab's left and right edges. */
public interface IScrollBar {
    void draw(Canvas canvas, float left, float right, float bottom);
}
