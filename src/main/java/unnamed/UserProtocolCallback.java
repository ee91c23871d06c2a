/*
 * Callback for the first-run privacy dialog. Confirming saves the accepted protocol version before
 * asking for permissions. Cancelling shows the sorry dialog and stores it in the activity's
 * mBaseCenterDialog field, replacing whatever was there.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.flash.FlashActivity;

/**
 * First-run privacy dialog: agree continues the start-up, refuse shows the "sorry" dialog.
 */
public class UserProtocolCallback implements CenterDialog.Callback {
    public final FlashActivity activity;

    public UserProtocolCallback(FlashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        ProtocolHelper.INSTANCE.saveAcceptedVersion();
        activity.requestPermission();
    }

    @Override
    public void onCancel() {
        activity.mBaseCenterDialog = HealthAdviceJumper.showSorrowDialog(activity, new SorrowDialogCallback(activity));
    }
}
