package unnamed;

import android.app.Activity;
import android.view.View;

/** Back arrow of a title bar: closes the activity. */
public class BackClickListener implements View.OnClickListener {
    public final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
