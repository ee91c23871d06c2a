/*
 * Asks one activity for runtime permissions and sorts the answer. request keeps only the
 * permissions not yet granted and calls onGranted at once when none are missing. Otherwise it
 * opens the system dialog with REQUEST_CODE. The activity must forward its result to
 * onRequestPermissionsResult, which sorts each refusal and calls the listener exactly once. A
 * result that arrives while no listener is set is dropped.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions for one activity. {@link #request} asks for the missing ones; the activity
 * passes its onRequestPermissionsResult to {@link #onRequestPermissionsResult}, and the
 * {@link Listener} hears: all granted, some refused (may ask again), or some refused for good.
 */
public class PermissionHelper {
    /**
     * Ties the system dialog to this helper, and results carrying any other code are ignored.
     */
    public static final int REQUEST_CODE = 100;

    public interface Listener {
        void onGranted();

        void onFailure(List<String> permissions);

        void onNever(List<String> permissions);
    }

    /** A deferred request run on a (transparent) helper activity. */
    public interface PermissionCallback {
        void onRequestPermissions(Activity activity);

        /**
         * Does nothing when either argument is null.
         */
        static void requestPermissions(PermissionCallback callback, Activity activity) {
            if (callback != null && activity != null) {
                callback.onRequestPermissions(activity);
            }
        }
    }

    public final Activity activity;
    public Listener listener;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * With no arguments, or with all of them granted, missing stays empty and onGranted fires
     * synchronously without a dialog.
     */
    public void request(String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (!hasPermission(activity, p)) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            if (listener != null) {
                listener.onGranted();
            }
            return;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || listener == null) {
            return;
        }
        List<String> refused = new ArrayList<>();
        List<String> never = new ArrayList<>();
        // Walks both arrays in step up to the shorter length, so if both are empty no refusal is
        // found and the listener hears onGranted.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                // The rationale check is true after a plain refusal and false once "don't ask
                // again" is set, and in that case the permission goes to never.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    refused.add(permissions[i]);
                } else {
                    never.add(permissions[i]);
                }
            }
        }
        // A permanent refusal takes precedence. For example, if location is refused once and
        // storage is refused for good, only onNever is called, with [storage].
        if (!never.isEmpty()) {
            listener.onNever(never);
        } else if (!refused.isEmpty()) {
            listener.onFailure(refused);
        } else {
            listener.onGranted();
        }
    }
}
