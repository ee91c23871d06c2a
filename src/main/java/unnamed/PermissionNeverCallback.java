package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.pelvivel.jk.weather.modules.flash.FlashActivity;

/**
 * "Permission refused for good" dialog: settings opens the app's system settings page for result
 * 200 (FlashActivity re-checks when it comes back), skip goes to the main page.
 */
public class PermissionNeverCallback implements CenterDialog.Callback {
    public static final int REQUEST_SETTINGS = 200;
    public final FlashActivity activity;

    public PermissionNeverCallback(FlashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivityForResult(intent, REQUEST_SETTINGS);
        } catch (Exception e) {
            e.printStackTrace();
            activity.goToMainActivity();
        }
    }

    @Override
    public void onCancel() {
        activity.goToMainActivity();
    }
}
