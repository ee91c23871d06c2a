/*
 * Runs downloads and installs one intent at a time on the IntentService worker thread.
 * startDownload packs a DownloadParameter into an ACTION_DOWNLOAD intent. onHandleIntent routes
 * that intent to downloadFile, which builds a DownloadRequest and then reports a running download,
 * installs a finished file, or starts a new download with a notification and a DownloadListener.
 * Toasts are posted to the main looper because the worker thread cannot show them directly.
 */
package com.pelvivel.jk.weather.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import com.pelvivel.jk.weather.updateVersion.bean.DownloadParameter;

import unnamed.DownloadListener;
import unnamed.DownloadNotification;
import unnamed.DownloadRequest;
import unnamed.DownloadUtils;
import unnamed.ToastRunnable;

/**
 * 用来下载文件的IntentService
 */
public class DownIntentService extends IntentService {
    public final static String TAG = "DownIntentService";

    public final static String ACTION_INSTALL = "ACTION_INSTALL";
    public final static String ACTION_DOWNLOAD = "ACTION_DOWNLOAD";

    public final static String EXTRA_URL = "EXTRA_URL";
    public final static String EXTRA_PATH = "EXTRA_PATH";
    public final static String EXTRA_FILE_NAME = "EXTRA_FILE_NAME";
    public final static String EXTRA_ICON_URL = "EXTRA_ICON_URL";

    public DownIntentService() {
        // The name passed to super names the worker thread.
        super("DownIntentService");
    }

    /**
     * Static bridge to the private installApk, for code that holds a reference to this service.
     */
    public static void callInstallApk(DownIntentService service, Context context, String path) {
        service.installApk(context, path);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // A null intent is ignored.
        if (intent != null) {
            if (ACTION_DOWNLOAD.equals(intent.getAction())) {
                //下载
                String downUrl = intent.getStringExtra(EXTRA_URL);
                String fileName = intent.getStringExtra(EXTRA_FILE_NAME);
                String iconUrl = intent.getStringExtra(EXTRA_ICON_URL);
                downloadFile(downUrl, fileName, iconUrl);
            } else {
                // Any action other than ACTION_DOWNLOAD, ACTION_INSTALL included, is treated as an
                // install request when EXTRA_PATH is non-empty.
                String path = intent.getStringExtra(EXTRA_PATH);
                if (!TextUtils.isEmpty(path)) {
                    //安装
                    installApk(this, path);
                }
            }
        }
    }


    /**
     * Runs on the caller's thread and only queues work; the download happens later in
     * onHandleIntent. The name and icon extras are added only when non-empty, so missing ones read
     * back as null.
     */
    public static void startDownload(DownloadParameter downloadParameter) {
        //上下文
        Context mContext = downloadParameter.getContext();
        //启动下载
        Intent intent = new Intent(mContext, DownIntentService.class);
        intent.setAction(ACTION_DOWNLOAD);
        intent.putExtra(EXTRA_URL, downloadParameter.getUrl());
        String name = downloadParameter.getName();
        if (!TextUtils.isEmpty(name)) {
            intent.putExtra(EXTRA_FILE_NAME, name);
        }
        String iconUrl = downloadParameter.getIconUrl();
        if (!TextUtils.isEmpty(iconUrl)) {
            intent.putExtra(EXTRA_ICON_URL, iconUrl);

        }

        mContext.startService(intent);
    }

    /**
     * 下载文件
     */
    private void downloadFile(String downLoadUrl, String fileName, String iconUrl) {
        // An empty URL is dropped with no toast.
        if (TextUtils.isEmpty(downLoadUrl)) {
            return;
        }
        if (TextUtils.isEmpty(fileName)) {
            // Without a name, one is guessed from the URL using the APK MIME type. For example,
            // ".../weather.apk" becomes "weather.apk".
            fileName = URLUtil.guessFileName(downLoadUrl, "", "application/vnd.android.package-archive");
        }
        DownloadRequest request = new DownloadRequest
                .Builder(this, downLoadUrl)
                .setName(fileName)
                .build();

        // The state comes from a request built from the same URL and name. A repeated intent for a
        // file already being fetched therefore only shows a toast.
        if (request.isDownloading()) {
            Log.d(TAG, "下载中。。。");
            showMessage("正在下载" + fileName);
        } else if (request.isComplete()) {
            Log.d(TAG, "下载完成");
            showMessage(fileName + "已经下载完成");
            //安装
            installApk(getApplicationContext(), request.getPath());
        } else {
            showMessage(fileName + "正在下载中");
            DownloadNotification notification = new DownloadNotification
                    .Builder(getApplication())
                    .setName(fileName)
                    .build();
            // A new id is taken for each started download, so separate downloads get separate
            // notifications.
            int notificationId = DownloadNotification.nextId();

            request.start(new DownloadListener(this, notification, notificationId, request));
        }
    }

    /**
     * 安装apk
     */
    private void installApk(Context context, String path) {
        // An empty path is ignored; the public bridge can pass one in.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        Log.d(TAG, "开始安装。。。");
        DownloadUtils.getInstance().install(context, path);

    }

    private void showMessage(String msg) {
        // Posted to the main looper because onHandleIntent runs on a background thread.
        new Handler(Looper.getMainLooper()).post(new ToastRunnable(this, msg));
    }
}
