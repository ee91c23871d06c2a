/* Stand-in for the Cheetah game SDK (com.cmcm.cmgame, not served by any registry): only the members this app calls. */
package com.cmcm.cmgame.misc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A "tap to refresh" notice view. */
public class RefreshNotifyView extends FrameLayout {

    /** Told when the user asks for a refresh (obfuscated names kept as the app calls them). */
    public interface a_2 {
        void L();
    }

    public RefreshNotifyView(Context context) {
        super(context);
    }

    public RefreshNotifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
