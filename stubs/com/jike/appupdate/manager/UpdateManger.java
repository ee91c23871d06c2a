/* Stand-in for the app maker's update SDK com.jike.appupdate (not served by any registry): only the members this app calls. */
package com.jike.appupdate.manager;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.jike.appupdate.bean.ShowInfoEntity;
import com.jike.appupdate.bean.UpgradeRequestEntity;
import com.jike.appupdate.callbacks.UpgradeSdkListener;
import com.jike.appupdate.http.utils.LogUtils;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Asks the update server whether a newer version exists. checkAppUpdate POSTs the request entity
 * as JSON (plus "force") to the URL given to setServerUrl; the answer is a ShowInfoEntity in JSON.
 * An answer without a new version name, or an empty body, means no update.
 */
public class UpdateManger {
    private static final String TAG = "UpdateManger";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static volatile UpdateManger sInstance;

    private final OkHttpClient mClient = new OkHttpClient();
    private final Gson mGson = new Gson();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<UpgradeSdkListener> mListeners = new CopyOnWriteArrayList<>();
    private volatile String mServerUrl;
    /** The last update found, whose APK the dialog buttons download. */
    private volatile ShowInfoEntity mLastFound;

    public static UpdateManger getInstance() {
        if (sInstance == null) {
            synchronized (UpdateManger.class) {
                if (sInstance == null) {
                    sInstance = new UpdateManger();
                }
            }
        }
        return sInstance;
    }

    /** The update server's check URL. No check is sent until this is set. */
    public void setServerUrl(String url) {
        mServerUrl = url;
    }

    /** Adds a listener for check results; adding the same one again has no effect. */
    public void addListener(UpgradeSdkListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void checkAppUpdate(UpgradeRequestEntity request, boolean force) {
        String url = mServerUrl;
        if (TextUtils.isEmpty(url)) {
            deliverFailure("no update server URL set");
            return;
        }
        JsonObject body = mGson.toJsonTree(request).getAsJsonObject();
        body.addProperty("force", force);
        Request httpRequest = new Request.Builder()
                .url(url)
                .post(RequestBody.create(JSON, body.toString()))
                .build();
        LogUtils.d(TAG, "checkAppUpdate -> " + url);
        mClient.newCall(httpRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverFailure(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody responseBody = response.body()) {
                    if (!response.isSuccessful()) {
                        deliverFailure("HTTP " + response.code());
                        return;
                    }
                    String text = responseBody == null ? "" : responseBody.string();
                    ShowInfoEntity info = TextUtils.isEmpty(text.trim()) ? null : mGson.fromJson(text, ShowInfoEntity.class);
                    deliverResult(info != null && !TextUtils.isEmpty(info.getNewVersionName()) ? info : null);
                } catch (IOException | JsonParseException e) {
                    deliverFailure(e.getMessage());
                }
            }
        });
    }

    /** Update-dialog button: download now, in the background (SILENT_DOWNLOAD) or in front (FRONT_DOWNLOAD). */
    public void onClickImmediatelyUpdateButton(String downloadMode) {
        requestDownload(downloadMode);
    }

    /** Update-dialog button: the free-traffic update (here the same APK download). */
    public void onClickFreeFlowUpdateButton() {
        requestDownload("free_flow");
    }

    /** Update-dialog close button. */
    public void onCloseButton() {
        for (UpgradeSdkListener l : mListeners) {
            l.onDialogClosed();
        }
    }

    private void requestDownload(String mode) {
        ShowInfoEntity info = mLastFound;
        if (info == null || TextUtils.isEmpty(info.getDownloadUrl())) {
            LogUtils.d(TAG, "no APK url to download");
            return;
        }
        for (UpgradeSdkListener l : mListeners) {
            l.onDownloadApk(info.getDownloadUrl(), mode);
        }
    }

    private void deliverResult(final ShowInfoEntity info) {
        mLastFound = info;
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (UpgradeSdkListener l : mListeners) {
                    if (info != null) {
                        l.onUpgradeFound(info);
                    } else {
                        l.onNoUpgrade();
                    }
                }
            }
        });
    }

    private void deliverFailure(final String message) {
        LogUtils.d(TAG, "check failed: " + message);
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (UpgradeSdkListener l : mListeners) {
                    l.onCheckFailed(message);
                }
            }
        });
    }
}
