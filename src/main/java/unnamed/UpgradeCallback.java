/*
 * Listener told when an upgrade check ends without an upgrade going ahead.
 */
package unnamed;

/**
 * 升级检查结束（无新版本、检查失败或用户不升级）时回调。
 */
public interface UpgradeCallback {
    void onCheckFinished();
}
