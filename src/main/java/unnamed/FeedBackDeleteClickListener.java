/*
 * Click handler that asks the adapter's activity to delete the entry at a stored position.
 */
package unnamed;

import android.view.View;

import com.pelvivel.jk.weather.modules.feedback.mvp.ui.activity.FeedBackActivity;

public class FeedBackDeleteClickListener implements View.OnClickListener {

    public final FeedBackActivity.Adapter owner;
    /**
     * Final and captured at construction, so it does not follow any later reordering of the list.
     */
    public final int position;

    public FeedBackDeleteClickListener(FeedBackActivity.Adapter adapter, int index) {
        owner = adapter;
        position = index;
    }

    @Override
    public void onClick(View v) {
        owner.activity.del(position);
    }
}
