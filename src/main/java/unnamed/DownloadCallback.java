package unnamed;

import android.content.Context;

import com.pelvivel.jk.weather.receiver.MsgNotificationClickReceiver;

/** End of a push-message APK download: installs the finished file, or tells the user it failed. */
public class DownloadCallback {
    public final MsgNotificationClickReceiver receiver;
    public final Context context;
    public final String path;

    public DownloadCallback(MsgNotificationClickReceiver receiver, Context context, String path) {
        this.receiver = receiver;
        this.context = context;
        this.path = path;
    }

    public void onSuccess() {
        MsgNotificationClickReceiver.callInstallIfExists(receiver, context, path);
    }

    public void onFail(String message) {
        LogUtils2.w(MsgNotificationClickReceiver.TAG, "download failed: " + message);
        ToastUtils2.show("下载失败");
    }
}
