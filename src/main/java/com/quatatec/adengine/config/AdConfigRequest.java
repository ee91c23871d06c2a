/*
 * Each call of request sends one GET and, on success, save writes the result into MMKV. The call
 * runs asynchronously on a shared OkHttpClient with 10 s connect and read timeouts, so save runs
 * on OkHttp's callback thread. save checks the envelope, then writes each self-run item, rotates
 * the reset timestamps, and writes adList last.
 */
package com.quatatec.adengine.config;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvivel.jk.weather.modules.debugtool.utils.AppEnvironment;
import com.quatatec.adengine.constant.Constants;
import com.quatatec.adengine.http.utils.LogUtils;
import com.quatatec.adengine.utils.AdMmkvUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 从 API 服务器（AppEnvironment 的 base URL）拉取广告配置并存进 MMKV：
 * 广告位配置 → Constants.SPUtils.CONFIG_INFO（AdsConfig 读取）；
 * 自运营内容 → "AD_SDK_CONFIG_INFO_SELF_" + contentId（SelfViewRequestManager、BaseSelfAdView、AdConfig 读取）；
 * 自运营计数的后台重置时间 → "AD_SDK_CONFIG_INFO_SELF_CURRENTTIME_/LASTTIME_" + 广告位 + "_" + contentId（AdConfig 读取）。
 * 请求在 OkHttp 的后台线程；失败只记日志，保留原来缓存的配置。
 */
public class AdConfigRequest {
    public static final String PATH = "adengine/v1/config";
    private static final String TAG = "GeekSdk";
    /**
     * A single client is shared by every call so its connection pool and threads are reused.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    public static void request(Context context) {
        final HttpUrl url;
        // HttpUrl.get throws IllegalArgumentException for a malformed base URL, which is caught
        // here so nothing is enqueued. A null context sends an empty appId.
        try {
            HttpUrl base = HttpUrl.get(AppEnvironment.getBaseUrl());
            url = base.newBuilder().addPathSegments(PATH)
                    .addQueryParameter("appId", context == null ? "" : context.getPackageName())
                    .addQueryParameter("bid", String.valueOf(Constants.bid))
                    .build();
        } catch (RuntimeException e) {
            LogUtils.e(TAG, "广告配置请求地址无效:" + e.getMessage());
            return;
        }
        CLIENT.newCall(new Request.Builder().url(url).get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, "广告配置请求失败:" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (Response r = response) {
                    // The body is read before the status check; the try-with-resources closes the
                    // response on every path, including the early return.
                    String body = r.body() != null ? r.body().string() : "";
                    if (!r.isSuccessful()) {
                        LogUtils.e(TAG, "广告配置请求失败: http " + r.code());
                        return;
                    }
                    save(body);
                } catch (RuntimeException e) {
                    LogUtils.e(TAG, "广告配置解析失败:" + e.getMessage());
                }
            }
        });
    }

    /**
     * 应答 {"code":0,"msg":"...","data":{"adList":[...],"selfList":[ConfigSelfBean...]}}；code 非 0 或没有 adList 时不改缓存。
     */
    static void save(String body) {
        JsonObject root = JsonParser.parseString(body).getAsJsonObject();
        // A missing code becomes -1 and is rejected like any other non-zero code.
        int code = root.has("code") ? root.get("code").getAsInt() : -1;
        JsonElement data = root.get("data");
        if (code != 0 || data == null || !data.isJsonObject() || !data.getAsJsonObject().has("adList")) {
            LogUtils.e(TAG, "广告配置无效:" + code + "," + (root.has("msg") ? root.get("msg") : ""));
            return;
        }
        JsonArray adList = data.getAsJsonObject().getAsJsonArray("adList");
        JsonElement selfList = data.getAsJsonObject().get("selfList");
        // Self-run items are written one key per item before the position config; items no longer
        // sent keep their old keys.
        if (selfList != null && selfList.isJsonArray()) {
            for (JsonElement self : selfList.getAsJsonArray()) {
                String id = self.getAsJsonObject().get("id").getAsString().trim();
                AdMmkvUtil.saveString(Constants.SPUtils.CONFIG_INFO_SELF + "_" + id, self.toString());
            }
        }
        for (JsonElement ad : adList) {
            String position = ad.getAsJsonObject().get("adPosition").getAsString();
            JsonArray infos = ad.getAsJsonObject().getAsJsonArray("adsInfos");
            for (int i = 0; infos != null && i < infos.size(); i++) {
                JsonObject info = infos.get(i).getAsJsonObject();
                // An entry that lacks resetTime or adContentId leaves its timestamps untouched.
                if (!info.has("resetTime") || !info.has("adContentId")) {
                    continue;
                }
                // 后台重置时间变了：LASTTIME 记下旧值，AdConfig.checkZyyAdIsShow 见 LASTTIME < CURRENTTIME 时清零计数
                String key = "_" + position + "_" + info.get("adContentId").getAsString().trim();
                // For example, with a stored CURRENTTIME of 100 and a new resetTime of 200,
                // LASTTIME becomes 100 and CURRENTTIME 200; the first time an entry appears,
                // LASTTIME is stored as 0. A second save with the same 200 makes LASTTIME equal
                // CURRENTTIME.
                long current = AdMmkvUtil.getLong(Constants.SPUtils.CONFIG_INFO_SELF_CURRENTTIME + key, 0);
                AdMmkvUtil.saveLong(Constants.SPUtils.CONFIG_INFO_SELF_LASTTIME + key, current);
                AdMmkvUtil.saveLong(Constants.SPUtils.CONFIG_INFO_SELF_CURRENTTIME + key, info.get("resetTime").getAsLong());
            }
        }
        // Only adList is kept in the stored config that Gson later reads as ConfigBean; selfList
        // and the rest of data are left out.
        JsonObject config = new JsonObject();
        config.add("adList", adList);
        AdMmkvUtil.saveString(Constants.SPUtils.CONFIG_INFO, config.toString());
        LogUtils.d(TAG, "广告配置已更新，广告位数:" + adList.size());
    }
}
