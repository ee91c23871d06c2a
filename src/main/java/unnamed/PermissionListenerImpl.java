package unnamed;

import com.pelvivel.jk.weather.modules.flash.FlashActivity;

import java.util.List;

/**
 * Splash permission results: granted goes on with the start-up data, a refusal shows the matching
 * explanation dialog for the first refused permission.
 */
public class PermissionListenerImpl implements PermissionHelper.Listener {
    public final FlashActivity activity;

    public PermissionListenerImpl(FlashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        activity.judgeLoadAppData();
    }

    @Override
    public void onFailure(List<String> permissions) {
        activity.permissionDialogFailure(permissions.get(0));
    }

    @Override
    public void onNever(List<String> permissions) {
        activity.permissionDialogNever(permissions.get(0));
    }
}
