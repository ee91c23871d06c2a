package unnamed;

import com.pelvivel.jk.weather.modules.flash.FlashActivity;

/**
 * "Privacy terms updated" dialog: agree records the new version and continues, refuse closes the
 * app.
 */
public class UpdateDialogCallback implements CenterDialog.Callback {
    public final FlashActivity activity;

    public UpdateDialogCallback(FlashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        ProtocolHelper.INSTANCE.saveAcceptedVersion();
        activity.checkPermissions();
    }

    @Override
    public void onCancel() {
        activity.finish();
    }
}
