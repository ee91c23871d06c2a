/* Stand-in for the app maker's widget library com.niu.widget (not served by any registry): only the members this app calls. */
package com.niu.widget.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A loading-state view; the app uses only its State values. */
public class RefreshView extends FrameLayout {
    /** Loading, failed, nothing to show, finished. */
    public enum State {
        ing, error, empty, done
    }

    public RefreshView(Context context) {
        super(context);
    }

    public RefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
