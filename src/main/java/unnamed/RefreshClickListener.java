/*
 * A click listener that forwards each click to the callback's L method when a callback was given.
 * The notify view is only held.
 */
package unnamed;

import android.view.View;

import com.cmcm.cmgame.misc.view.RefreshNotifyView;

public class RefreshClickListener implements View.OnClickListener {

    public final RefreshNotifyView notifyView;
    public final RefreshNotifyView.a_2 callback;

    public RefreshClickListener(RefreshNotifyView notifyView, RefreshNotifyView.a_2 callback) {
        this.notifyView = notifyView;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        if (this.callback != null) {
            this.callback.L();
        }
    }
}
