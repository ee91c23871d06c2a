/*
 * Handles a click on a custom push-message notification. The PushMsg extra's JSON payload is
 * parsed into a PushEntity, and its is_download flag picks between two paths: fetching and
 * installing a package file, or opening a page or splash screen. Downloads go to a fixed directory
 * under DownloadUtils.rootDir. A file already present at the guessed final name is handed to
 * install at once instead of being fetched again. callInstallIfExists exposes the private
 * installIfExists to code outside the class that holds a receiver, such as the object given this
 * receiver in DownloadCallback.
 */
package com.pelvivel.jk.weather.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.jpush.entitys.PushEntity;
import com.pelvivel.push.entity.PushMsg;
import com.google.gson.Gson;
import com.quatatec.adengine.http.utils.LogUtils;

import java.io.File;

import unnamed.AdLauncher;
import unnamed.DownloadCallback;
import unnamed.DownloadUtils;
import unnamed.HashUtils;
import unnamed.LogUtils2;
import unnamed.PreferenceUtils2;
import unnamed.ToastUtils2;

public class MsgNotificationClickReceiver extends BroadcastReceiver {

    public static final String TAG = "dkk";

    /**
     * The trailing separator matters, because file names and URL hashes are appended directly to
     * build full paths.
     */
    public String downloadDir = DownloadUtils.rootDir + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator;
    public String mimeType = "application/vnd.android.package-archive";

    /**
     * Static bridge to the private installIfExists. It returns true only when the file existed and
     * installApk was called for it.
     */
    public static boolean callInstallIfExists(MsgNotificationClickReceiver receiver, Context context, String filePath) {
        return receiver.installIfExists(context, filePath);
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        Log.w("pushlog", "点击自定义消息通知栏...");

        // The click is ignored silently when the push_msg extra is missing, when its extra message
        // is empty, or when the JSON parses to null.
        PushMsg pushMsg = intent.getParcelableExtra("push_msg");
        if (pushMsg == null) {
            return ;
        }

        String content = pushMsg.getExtraMsg();
        if (TextUtils.isEmpty(content)) {
            return ;
        }

        PushEntity entity = new Gson().fromJson(content, PushEntity.class);
        if (entity == null) {
            return ;
        }

        if (entity.is_download) {

            if (TextUtils.isEmpty(entity.download_url)) {
                return ;
            }

            ensureDir(downloadDir);

            // Two paths are built: tempPath, named by a hash of the URL, and the final path, named
            // from the URL. For example, a URL ending in /app.apk gives downloadDir + "app.apk" as
            // the final path.
            String name = URLUtil.guessFileName(entity.download_url, "", mimeType);
            String tempPath = downloadDir + HashUtils.hash(entity.download_url);
            String path = downloadDir + name;

            // Only the final path is checked, and before any download starts. A file already at
            // that name is installed rather than fetched again, while a file at tempPath does not
            // trigger this.
            if (installIfExists(context, path)) {
                return ;
            }

            ToastUtils2.show("下载中...");
            // The callback is given the final path, not tempPath.
            DownloadUtils.download(entity.download_url, tempPath, path, new DownloadCallback(this, context, path));

        }

        else {
            if (TextUtils.isEmpty(entity.open_url)) {
                return ;
            }

            // Only URLs containing "weather_double11" can open the splash instead of the page, and
            // only when enough time has passed since the stored background_time.
            if(entity.open_url.contains("weather_double11")){//双十一开屏广告活动
                long currentTime = System.currentTimeMillis();
                long hideTime = 0;
                hideTime = PreferenceUtils2.getLong("background_time",0);
                // The configured interval is multiplied by 1000 so it can be compared with
                // millisecond timestamps. For example, 30 gives 30000.
                long hotFlashIntervalTime = AppConfigHelper.getAdIntervalName()*1000;
                LogUtils.i("zjh", "开屏广告间隔时间："+AppConfigHelper.getAdIntervalName()+",hotFlashIntervalTime:"+hotFlashIntervalTime);
                // If background_time was stored 20 s ago and the interval is 30 s, then 20000 <
                // 30000 and the code falls through to the web page. If background_time was never
                // stored, it defaults to 0, so the difference is the whole current time and the
                // splash is shown.
                if((currentTime - hideTime) >= hotFlashIntervalTime) {
                    LogUtils2.d("zjh", "双十一广告热启动展示广告");
                    AdLauncher.launchSplash(context);
                    return;
                }
            }

            // Reached for every other open_url, and for the campaign URL while it is still inside
            // the interval.
            AdLauncher.launchWebPage(context, entity.title, entity.open_url);

        }

    }

    /**
     * Creates missing parent directories as well; an existing directory is left untouched.
     */
    private void ensureDir(String dir) {
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Only the file's existence is checked, not its size or contents.
     */
    private boolean installIfExists(Context context, String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            DownloadUtils.installApk(context, filePath);
            return true;
        }
        return false;
    }
}
