/*
 * Coordinates location requests for one screen. It wraps a LocationClient built from the
 * permission helper and an RxErrorHandler. It also shows tip, permission and message dialogs on a
 * context that is held weakly. Client state goes to DefaultLocationStateListener and response
 * errors go to LocationErrorListener, and static accessors are provided for such callback classes.
 * Those classes share the caller's LocationCallback and the locating flag. release dismisses all
 * three dialogs and pauses the client.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.pelvivel.jk.weather.db.entity.LocationCityInfo;

import java.lang.ref.WeakReference;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class LocationHelper {

    /**
     * Held weakly, so once the context is collected getContext returns null and each dialog method
     * returns without showing anything.
     */
    public WeakReference<Context> contextRef;

    public LocationClient locationManager = null;
    public RxErrorHandler errorHandler = null;
    public PermissionHelper permissionHelper = null;

    public Dialog tipDialog = null;
    public Dialog permissionDialog = null;


    /**
     * Changed only through setLocating and read by callback classes through isLocating.
     */
    public boolean locating = false;

    /**
     * Field initializers run before the constructor body, so this listener already exists when it
     * is passed to setListener.
     */
    public LocationStateListener permissionCallback = new DefaultLocationStateListener(this);
    public Dialog messageDialog = null;
    public LocationCallback locationCallback = null;

    /**
     * 初始化
     *
     * @param context        最好是activity类型，可以弹出弹窗
     * @param permissionUtil 必须为PermissionHelper实例
     */
    public LocationHelper(Context context, PermissionHelper permissionUtil) {
        // The error handler is built first because the LocationClient constructor below takes it.
        errorHandler = RxErrorHandler.builder().with(context).responseErrorListener(new LocationErrorListener(this)).build();

        this.contextRef = new WeakReference<>(context);
        this.permissionHelper = permissionUtil;
        this.locationManager = new LocationClient(permissionHelper, errorHandler);
        locationManager.setListener(permissionCallback);

    }

    // 供回调类访问
    public static LocationClient getLocationManager(LocationHelper helper) {
        return helper.locationManager;
    }

    public static LocationCallback getLocationCallback(LocationHelper helper) {
        return helper.locationCallback;
    }

    public static boolean isLocating(LocationHelper helper) {
        return helper.locating;
    }

    /**
     * 恢复定位
     */
    public void resumeLocation() {
        if (locationManager != null) {
            locationManager.resume();
        }
    }

    /**
     * 定位暂停
     */
    private void pauseLocation() {
        if (locationManager != null) {
            locationManager.pause();
        }
    }

    /**
     * 显示默认提示弹窗
     */
    public void showTipDialog() {
        try {
            Context context = getContext();
            if (context == null) {
                return;
            }
            // Unlike the permission dialog, there is no isShowing check here. Each call creates a
            // new tip dialog and overwrites the stored reference.
            tipDialog = LocationDialogs.createTipDialog(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 停止定位
     */
    public void stopLocation() {
        if (locationManager != null) {
            locationManager.stop();
        }
    }

    /**
     * 获取{@link android.app.Activity}实例
     */
    public Context getContext() {
        // Returns null when there is no reference or when the referenced context has been
        // collected.
        return contextRef == null ? null : contextRef.get();
    }

    /**
     * 设置是否正在定位信号
     */
    public void setLocating(boolean locating) {
        this.locating = locating;
    }

    /**
     * 隐藏提示弹窗
     */
    public void dismissTipDialog() {
        dismissDialog(tipDialog);
    }

    /**
     * 是否拥有定位权限
     */
    public boolean hasCoarseLocationPermission() {
        // Returns false when there is no permission helper. Only coarse location is checked.
        return permissionHelper == null ? false : permissionHelper
                .hasPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * 显示权限提供弹窗
     */
    public void showPermissionDialog(String consumer) {
        try {
            Context context = getContext();
            if (context == null) {
                return;
            }

            // Keeps a second permission dialog from opening while one is already showing.
            if (permissionDialog != null && permissionDialog.isShowing()) {
                return;
            }

            // The listener receives the helper and the same live context that the dialog is
            // created on.
            PermissionDialogListener listener = new PermissionDialogListener(this, context);
            permissionDialog = LocationDialogs.createPermissionDialog(context, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示信息提供弹窗
     */
    public void showMessageDialog(String msg) {
        try {
            Context context = getContext();
            if (context == null) {
                return;
            }

            MessageDialogListener listener = new MessageDialogListener(this, context);
            messageDialog = LocationDialogs.createMessageDialog(context, msg, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        // Location is paused rather than stopped, so resumeLocation can restart it later. The
        // dialog fields keep their references after dismissal.
        dismissDialog(tipDialog);
        dismissDialog(permissionDialog);
        dismissDialog(messageDialog);
        pauseLocation();
    }

    private void dismissDialog(Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public static final String TAG = "dkk";


    public void setLocationCallback(LocationCallback locationCallback) {
        this.locationCallback = locationCallback;
    }

    public interface LocationCallback {

        void onLocationSuccess(LocationCityInfo cityInfo);

        void onSelectedCity();

        void onPermissionError(String msg);

        void onPermissionStatus(String status);
    }
}
