package unnamed;

import com.pelvivel.jk.weather.modules.flash.FlashActivity;

/**
 * "Sorry" dialog after the privacy terms were refused: agree continues the start-up, exit closes
 * the app without consent.
 */
public class SorrowDialogCallback implements CenterDialog.Callback {
    public final FlashActivity activity;

    public SorrowDialogCallback(FlashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        ProtocolHelper.INSTANCE.saveAcceptedVersion();
        activity.requestPermission();
    }

    @Override
    public void onCancel() {
        activity.finish();
    }
}
