package unnamed;

import com.blankj.utilcode.util.UtilsTransActivity;

/**
 * Defers a permission request: when run, it hands the stored callback and activity to the callback
 * type's static requestPermissions.
 */
public class PermissionRequestRunnable implements Runnable {

    public final PermissionHelper.PermissionCallback callback;
    public final UtilsTransActivity activity;

    public PermissionRequestRunnable(PermissionHelper.PermissionCallback callback, UtilsTransActivity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void run() {
        PermissionHelper.PermissionCallback.requestPermissions(this.callback, this.activity);
    }
}
