/* Stand-in for SmartRefreshHeader 1.x (com.scwang.smartrefresh.header, not served by any registry): only the members this app calls. */
package com.scwang.smartrefresh.header.waveswipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The wave header's drawing view. The app only asks it to redraw (postInvalidate); the stand-in
 * draws nothing of its own.
 */
public class WaveView extends View {
    public WaveView(Context context) {
        super(context);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
