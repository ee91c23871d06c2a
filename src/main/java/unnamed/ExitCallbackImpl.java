package unnamed;

import com.pelvivel.jk.weather.main.activity.MainActivity;

/** MainActivity's exit dialog: confirming exits the app, cancelling keeps the user on the page. */
public class ExitCallbackImpl implements ExitDialogHolder.ExitCallback {
    public final MainActivity activity;

    public ExitCallbackImpl(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.exit();
    }

    @Override
    public void onCancel() {
    }
}
