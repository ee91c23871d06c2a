/*
 * Drives the in-app upgrade flow through one shared instance. checkUpgrade stores the context,
 * force flag and result callback, prepares the update SDK through initUpdater, and then sends a
 * version request whose answer goes to the registered UpgradeSdkListenerImpl. The dialog, notifier
 * and handler classes reach back into this instance through the static access methods.
 * showUpgradeDialog builds the prompt from a ShowInfoEntity and wires its buttons to those
 * handlers. The context field must be set by checkUpgrade, initUpdater or setContext before a
 * dialog is shown or exitApp runs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.event.ExitEvent;
import com.pelvivel.jk.weather.modules.debugtool.utils.AppEnvironment;
import com.jike.appupdate.bean.ShowInfoEntity;
import com.jike.appupdate.bean.UpgradeRequestEntity;
import com.jike.appupdate.callbacks.UpgradeSdkListener;
import com.jike.appupdate.http.utils.LogUtils;
import com.jike.appupdate.manager.UpdateManger;
import com.jike.appupdate.utils.BasicUtils;

import org.simple.eventbus.EventBus;

public class AppUpgradeHelper {
    public static final String LOG_TAG = "VersionUpgradeHelper";
    public static final String TEXT_UPGRADE_FREE_TRAFFIC = "免流量升级";
    public static final String TEXT_UPGRADE_NEW_FEATURES = "升级新功能";
    public static final String TEXT_NEXT_TIME = "下次再说";
    public static final String TEXT_THINK_AGAIN = "我再想想";
    public static final String TEXT_THINK_AGAIN_ALT = "我再想想";
    public static final String TEXT_REFUSE = "残忍拒绝";

    /**
     * Created once by initUpdater with the context current at that time, then kept for later
     * checks.
     */
    public UpgradeNotifier sdkHelper;
    public UpgradeCallback resultCallback;
    public UpdateDialog dialog;

    public Context context;
    public UpdateManger updateManger;
    /**
     * Copied from the ShowInfoEntity each time a dialog is built, so it always describes the most
     * recently shown dialog.
     */
    public int dialogType;
    public UpgradeSdkListener upgradeListener;
    public boolean forceUpgrade = false;
    public ShowInfoEntity showInfo;

    /**
     * Declared volatile so that a thread reading it outside the lock in getInstance sees a fully
     * constructed object.
     */
    public static volatile AppUpgradeHelper instance;

    // 供回调类访问内部状态
    public static UpdateManger getUpdateManger(AppUpgradeHelper helper) {
        return helper.updateManger;
    }

    public static UpdateDialog getDialog(AppUpgradeHelper helper) {
        return helper.dialog;
    }

    public static UpgradeCallback accessResultCallback(AppUpgradeHelper helper) {
        return helper.resultCallback;
    }

    public static ShowInfoEntity accessShowInfo(AppUpgradeHelper helper) {
        return helper.showInfo;
    }

    public static Context accessContext(AppUpgradeHelper helper) {
        return helper.context;
    }

    public static int accessDialogType(AppUpgradeHelper helper) {
        return helper.dialogType;
    }

    public static UpgradeNotifier accessNotifier(AppUpgradeHelper helper) {
        return helper.sdkHelper;
    }

    /**
     * Writes showInfo and returns the same value, so a caller can assign and use it in one
     * expression.
     */
    public static ShowInfoEntity accessSetShowInfo(AppUpgradeHelper helper, ShowInfoEntity showInfo) {
        helper.showInfo = showInfo;
        return showInfo;
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static AppUpgradeHelper getInstance() {
        try {
            //双重检查锁定
            if (instance == null) {
                synchronized (AppUpgradeHelper.class) {
                    if (instance == null) {
                        instance = new AppUpgradeHelper();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return instance;
    }

    public UpdateDialog getCurrentDialog() {
        return dialog;
    }

    public boolean isForceUpgrade() {
        return this.forceUpgrade;
    }

    /**
     * Lets the handler classes open a new dialog through the private showUpgradeDialog; any dialog
     * already on screen is replaced.
     */
    public static void accessShowUpgradeDialog(AppUpgradeHelper helper, String rightText, String leftText,
                                               ShowInfoEntity showInfo, boolean isForceUpgrade) {
        helper.showUpgradeDialog(rightText, leftText, showInfo, isForceUpgrade);
    }

    public void setResultCallback(UpgradeCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    //判断是否需要更新
    public void checkUpgrade(@NonNull Context ctx, boolean isForceUpgrade, UpgradeCallback resultCallback) {
        context = ctx;
        forceUpgrade = isForceUpgrade;
        this.resultCallback = resultCallback;
        initUpdater(ctx);

        // When updateManger is null, the callback passed in is told at once that the check
        // finished, so on that path it must be non-null. On the other path nothing here calls it.
        if (updateManger != null) {
            updateManger.addListener(upgradeListener);
            // The request carries the channel, the installed version code and name, and the SDK
            // bid, each converted to a string.
            UpgradeRequestEntity upgradeRequestEntity =
                    new UpgradeRequestEntity("0", "133", ChannelHelper.getChannel(),
                            AppInfoHelper.getVersionCode() + "", AppInfoHelper.getVersionName(),
                            BasicUtils.getBid() + "");

            updateManger.checkAppUpdate(upgradeRequestEntity, isForceUpgrade);
        } else {
            resultCallback.onCheckFinished();
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    private void showUpgradeDialog(String rightText, String leftText, ShowInfoEntity showInfo, boolean isForceUpgrade) {
        LogUtils.d(LOG_TAG, LOG_TAG + "->showMyDialog()");
        //dialog销毁
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new UpdateDialog(context, R.style.MyDialogTheme);

        dialog.setChangeDesc(showInfo.getChangeDesc());
        dialog.setForceUpgrade(Boolean.valueOf(isForceUpgrade));
        dialog.setTitleText("发现新版本");
        dialog.setVersionName(showInfo.getNewVersionName());
        dialog.setUpgradeRate(showInfo.getUpgradeRate());
        dialogType = showInfo.getDialogType();
        // Both button handlers receive this helper and the same ShowInfoEntity; the close listener
        // receives only the helper.
        dialog.setPositiveButton(rightText, new UpdateDialogClickHandler(this, showInfo));
        dialog.setNegativeButton(leftText, new NegativeClickListener(this, showInfo));
        dialog.setOnCloseListener(new CloseButtonListener(this));
        dialog.show();
    }

    public void initUpdater(@NonNull Context context) {
        this.context = context;
        // The notifier keeps the first context it was given, even when later calls pass a
        // different one.
        if (sdkHelper == null) {
            this.sdkHelper = new UpgradeNotifier(this.context);
        }

        // The server URL is set again on every call, so a base URL changed in AppEnvironment takes
        // effect on the next check.
        updateManger = UpdateManger.getInstance();
        updateManger.setServerUrl(AppEnvironment.getBaseUrl() + "app/v1/upgrade");

        // Created once and reused, so repeated checks pass the same listener object to
        // addListener.
        if (upgradeListener == null) {
            upgradeListener = new UpgradeSdkListenerImpl(this);
        }

    }

    public void exitApp() {
        try {
            // Finishes the activity only when the stored context is one, then posts ExitEvent to
            // subscribers on the default EventBus.
            if (context != null && context instanceof Activity) {
                ((Activity) context).finish();
            }

            EventBus.getDefault().post(new ExitEvent());

        } catch (Exception e) {
            e.getMessage();
            // If finishing the activity or posting the event throws, the process is killed and the
            // VM is exited instead.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }
    }

}
