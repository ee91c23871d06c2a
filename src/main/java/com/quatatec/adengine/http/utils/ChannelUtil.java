/*
 * Reads the app's distribution channel from the installed APK. getChannel caches the result in the
 * static channel field and only calls getChannelFromApk while that field is empty.
 * getChannelFromApk opens the APK at the application's sourceDir as a zip, takes the first entry
 * whose name starts with META-INF/ plus the key, and returns the text after that entry name's
 * first underscore, or wt_test when nothing usable is found.
 */
package com.quatatec.adengine.http.utils;

import android.text.TextUtils;

import com.quatatec.adengine.NiuAdEngine;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 渠道名称获取
 *
 */
public class ChannelUtil {

    public static final String CHANNEL_KEY = "channel";

    public static String channel = "";

    /**
     * 获取打包渠道
     *
     * @return 渠道名称
     */
    public static String getChannel() {
        // An empty result from a missing context is not kept, so the next call retries; wt_test is
        // non-empty and is kept.
        if (TextUtils.isEmpty(channel)) {
            // 从apk包中获取
            channel = getChannelFromApk(CHANNEL_KEY);
        }
        return channel;
    }

    /**
     * 从sourceDir中读取渠道
     *
     * @param channelKey META-INF 下渠道文件名前缀
     * @return 渠道名称，未找到时返回 "wt_test"
     */
    public static String getChannelFromApk(String channelKey) {
        if (NiuAdEngine.getContext() == null)
            return "";
        String applicationInfoChannel = "";
        //从apk包中获取
        String sourceDir = NiuAdEngine.getContext().getApplicationInfo().sourceDir;
        //默认放在meta-inf/里， 所以需要再拼接一下
        String key = "META-INF/" + channelKey;
        ZipFile zipfile = null;
        try {
            zipfile = new ZipFile(sourceDir);
            Enumeration<?> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());
                String entryName = entry.getName();
                // Only the first matching entry is used; the else branch keeps the result empty
                // until a match is found.
                if (entryName.startsWith(key)) {
                    applicationInfoChannel = entryName;
                    break;
                }
                else {
                    applicationInfoChannel = "";
                }
            }
        } catch (IOException e) {
            // A failed read leaves the result empty, which leads to the wt_test fallback.
            e.printStackTrace();
        } finally {
            if (zipfile != null) {
                try {
                    zipfile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        //假设 channel_google
        String[] split = applicationInfoChannel.split("_");
        String channelResult = "";
        if (split != null && split.length >= 2) {
            // For example, META-INF/channel_google splits into META-INF/channel and google, and
            // the substring after the first underscore is google; META-INF/channel_a_b yields a_b.
            channelResult = applicationInfoChannel.substring(split[0].length() + 1);
        }
        // A missing entry, or a name without an underscore, ends here.
        if (TextUtils.isEmpty(channelResult))
            return "wt_test";
        return channelResult;
    }
}
