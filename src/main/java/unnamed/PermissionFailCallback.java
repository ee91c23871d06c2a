package unnamed;

import com.pelvivel.jk.weather.modules.flash.FlashActivity;

/**
 * "Permission refused" dialog: retry runs the start-up checks again, skip goes to the main page.
 */
public class PermissionFailCallback implements CenterDialog.Callback {
    public final FlashActivity activity;

    public PermissionFailCallback(FlashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.checkPermissions();
    }

    @Override
    public void onCancel() {
        activity.goToMainActivity();
    }
}
