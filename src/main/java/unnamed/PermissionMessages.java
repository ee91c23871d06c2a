/*
 * Builds the text for a refused permission. A purpose phrase is chosen by the permission name, and
 * a fixed suffix is added that asks the user either to allow it or, after a permanent refusal, to
 * enable it in system settings.
 */
package unnamed;

import android.Manifest;

/**
 * Explanations shown when a permission the app asks for was refused once or for good.
 */
public class PermissionMessages {

    /**
     * Fine and coarse location share one phrase, as do both storage permissions. Any other name,
     * null included, gets the generic phrase, because equals is called on the constant.
     */
    private static String purpose(String permission) {
        if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)
                || Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission)) {
            return "定位权限用于获取您所在城市的天气";
        }
        if (Manifest.permission.READ_PHONE_STATE.equals(permission)) {
            return "设备信息权限用于保障账号与服务安全";
        }
        if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)
                || Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)) {
            return "存储权限用于缓存天气数据与图片";
        }
        return "该权限用于天气服务的正常使用";
    }

    public static String getFailureMessage(String permission) {
        return purpose(permission) + "，请允许后继续。";
    }

    public static String getNeverMessage(String permission) {
        return purpose(permission) + "，您已拒绝且不再询问，请在系统设置中开启。";
    }
}
