/*
 * Sends ad-tracking report URLs after filling their placeholders with device, time and signature
 * values. startReportList runs each URL through startReport on a ThreadHelper task. startReport
 * picks generateAdLogUrl when the URL contains adsLog and generateOtherUrl otherwise, then
 * requestReport issues the GET and logs the reply. The singleton's IP field is the shared state:
 * within this class only getOutNetIP assigns it, so __IP__ becomes an empty string unless that
 * lookup has run first. The static hex, MD5 and escape helpers format identifiers for the URL
 * macros.
 */
package com.quatatec.adengine.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;

import com.jess.arms.utils.DeviceUtils;
import com.pelvivel.jk.weather.modules.debugtool.utils.AppEnvironment;
import com.quatatec.adengine.NiuAdEngine;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;

import unnamed.AppContextHolder;
import unnamed.DeviceIdUtils;
import unnamed.SignUtils;
import unnamed.ThreadHelper;

/**
 * @Description: 上报工具类
 */
public class YdInfoAdReportManager {

    /**
     * appid is pasted as-is into #appid#. appkey never reaches a URL directly; it is used only
     * inside the signed string that getPublicParam builds.
     */
    public static final String appid = "YOUR_APP_ID";
    public static final String appkey = "YOUR_APP_KEY";
    /**
     * startReport looks for this substring anywhere in a URL to choose the #...# template filler
     * over the __...__ macro filler.
     */
    public static final String adsLog = "ads_log";

    /**
     * Starts empty and is read by generateOtherUrl for __IP__. getOutNetIP overwrites it with the
     * looked-up public address or, once every lookup has failed, with the Wi-Fi address.
     */
    public String IP = "";//ip
    /**
     * volatile is what makes the double-checked locking in getInstance hold: without it another
     * thread could see a non-null reference before the constructor's writes are visible.
     */
    public static volatile YdInfoAdReportManager instance = null;

    /**
     * Writes two hex digits per byte, high nibble first, so the output is twice the input length.
     * For example, byte 0xAB gives "a" then "b", uppercased to "AB". Masking before the shift
     * keeps negative bytes within 0 to 15 per nibble.
     */
    public static String HexEncode(byte[] aData) {

        StringBuilder buf = new StringBuilder(aData.length * 2);
        for (int i = 0; i < aData.length; i++) {
            buf.append(Integer.toHexString((aData[i] & 0xf0) >>> 4));
            buf.append(Integer.toHexString(aData[i] & 0x0f));
        }
        return buf.toString().toUpperCase();
    }

    /***
     * MD5算法加密
     *
     * @param aDataBytes
     * @return
     */
    public static String MD5Encode(byte[] aDataBytes) {
        // Stays empty if the MD5 algorithm is unavailable, so callers get "" rather than an
        // exception.
        String reString = "";
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.reset();
            md5.update(aDataBytes);
            reString = HexEncode(md5.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return reString;
    }


    /**
     * Lazily creates one shared instance; the second null check inside the lock stops two racing
     * threads from each constructing one.
     */
    public static YdInfoAdReportManager getInstance() {
        if (instance == null) {
            synchronized (YdInfoAdReportManager.class) {
                if (instance == null) {
                    instance = new YdInfoAdReportManager();
                }
            }
        }
        return instance;
    }


    /**
     * Computes the same MD5 digest as MD5Encode but in lowercase, so the two give different
     * strings for the same input. getBytes uses the platform default charset.
     */
    public static String md5(String key) {
        String cacheKey = "";
        // A null or empty key returns "" without hashing.
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        MessageDigest mDigest = null;
        try {
            mDigest = MessageDigest.getInstance("MD5");
            byte[] cacheKeys = mDigest.digest(key.getBytes());
            cacheKey = "";
            if (cacheKeys != null && cacheKeys.length > 0) {
                StringBuilder buf = new StringBuilder();
                for (byte Byte : cacheKeys) {
                    // Masking with 0xff turns the signed byte into 0 to 255, and single-digit
                    // results get a leading zero, so 0x0f gives "0f" rather than "f".
                    String SingleByte_Hex = Integer.toHexString(Byte & 0xff);
                    if (SingleByte_Hex.length() == 1) {
                        buf.append("0");
                    }
                    buf.append(SingleByte_Hex);
                }
                cacheKey = buf.toString();
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return cacheKey;

    }

    public String getInNetIp(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (!wifiManager.isWifiEnabled())
            wifiManager.setWifiEnabled(true);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        int ipAddress = wifiInfo.getIpAddress();
        return intToIp(ipAddress);
    }

    private String intToIp(int i) {
        return (i & 0xFF) + "." +
                ((i >> 8) & 0xFF) + "." +
                ((i >> 16) & 0xFF) + "." +
                (i >> 24 & 0xFF);
    }

    /**
     * Order matters to getOutNetIP. Indexes 0 and 1 expect a JSON object embedded in other text
     * with a "cip" key; index 2 expects a bare JSON body with an "ip" key. Only the path and query
     * of each entry are used, via lookupUrl.
     */
    public static String[] platforms = new String[]{
            "http://pv.sohu.com/cityjson",
            "http://pv.sohu.com/cityjson?ie=utf-8",
            "http://ip.chinaz.com/getip.aspx",
    };

    /**
     * The look-ups go to the API server of the base-URL setting (AppEnvironment), same path and
     * query, e.g. "http://pv.sohu.com/cityjson" -> base + "cityjson"; with no setting this throws
     * and getOutNetIP falls back as on any failure.
     */
    static String lookupUrl(String platform) throws MalformedURLException {
        // getFile returns the path plus query with a leading slash, which substring(1) drops; the
        // second entry yields base + "cityjson?ie=utf-8".
        return AppEnvironment.getBaseUrl() + new URL(platform).getFile().substring(1);
    }

    /**
     * Tries platforms from index num upward by recursion. A non-200 reply, an exception or a
     * missing key moves on to num + 1, and once num reaches platforms.length it falls back to the
     * Wi-Fi address. Callers start at 0. The HTTP work blocks, so call this off the main thread.
     */
    public String getOutNetIP(Context context, int num) {
        if (num < platforms.length) {
            try {
                String ip = "";
                URL url = new URL(lookupUrl(platforms[num]));
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                conn.setReadTimeout(5 * 1000);
                conn.setConnectTimeout(5 * 1000);
                conn.setDoInput(true);
                conn.setUseCaches(false);

                int responseCode = conn.getResponseCode();
                // Any other status skips parsing and falls through to the next platform.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    InputStream inputStream = conn.getInputStream();
                    BufferedReader br = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                    StringBuilder sb = new StringBuilder();
                    String temp;
                    while ((temp = br.readLine()) != null) {
                        sb.append(temp);
                    }
                    br.close();
                    conn.disconnect();
                    Log.e("xiaoman", sb.toString());
                    if (num == 0 || num == 1) {
                        // Keeps the text from the first "{" through the first "}", so a reply like
                        // prefix{...}; becomes {...}. With no brace, indexOf returns -1, substring
                        // throws, and the catch moves on to the next platform.
                        String webContext = sb.substring(sb.indexOf("{"), sb.indexOf("}") + 1);

                        JSONObject jsonObject = new JSONObject(webContext);
                        ip = jsonObject.getString("cip");

                        this.IP = ip;
                        Log.e("ZSYY", ip + "");
                        return ip;
                    } else if (num == 2) {
                        JSONObject jsonObject = new JSONObject(sb.toString());
                        ip = jsonObject.getString("ip");
                        this.IP = jsonObject.getString("ip");
                        return jsonObject.getString("ip");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The pre-increment passes the next index, so recursion depth is bounded by
            // platforms.length plus the fallback call.
            return getOutNetIP(context, ++num);
        } else {
            // The fallback reads Wi-Fi info twice, once for the field and once for the return
            // value.
            this.IP = getInNetIp(context);
            return getInNetIp(context);
        }
    }


    /**
     * Percent-escapes everything except characters that Character counts as digits or letters, and
     * non-ASCII letters also pass through. Other chars below 256 become % plus two lowercase hex
     * digits, and higher ones become %u plus unpadded hex. For example, "A 1" gives "A%201" and a
     * tab gives "%09". Reserving six chars per input fits the longest form, %u plus four digits.
     */
    public static String escape(String src) {
        int i;
        char j;
        StringBuffer tmp = new StringBuffer();
        tmp.ensureCapacity(src.length() * 6);
        for (i = 0; i < src.length(); i++) {
            j = src.charAt(i);
            if (Character.isDigit(j) || Character.isLowerCase(j)
                    || Character.isUpperCase(j)) {
                tmp.append(j);
            } else if (j < 256) {
                tmp.append("%");
                if (j < 16) {
                    tmp.append("0");
                }
                tmp.append(Integer.toString(j, 16));
            } else {
                tmp.append("%u");
                tmp.append(Integer.toString(j, 16));
            }
        }
        return tmp.toString();
    }

    /**
     * Takes the WebView default user agent on API 17 and above, and the http.agent system property
     * if that throws or on older versions. It then rewrites control characters and anything at or
     * above 0x7f as a backslash, u and four hex digits, so é (0xe9) ends in 00e9.
     */
    public static String getUserAgent() {
        String userAgent;
        if (android.os.Build.VERSION.SDK_INT >= 17) {
            try {
                userAgent = WebSettings.getDefaultUserAgent(AppContextHolder.getInstance().getContext());
            } catch (Exception ex) {
                userAgent = System.getProperty("http.agent");
            }
        } else {
            userAgent = System.getProperty("http.agent");
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0, length = userAgent.length(); i < length; i++) {
            char c = userAgent.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Returns appid, timestamp, nonce and signature in that order, which generateAdLogUrl reads by
     * index. If SignUtils throws, nothing has been added yet and the list comes back empty.
     */
    public List<String> getPublicParam() {
        List<String> list = new ArrayList<>();
        String nonce = getRandomNonce(12);
        String timestamp = getCurrentTimeStamp();

        String secretKey = "";
        try {
            // The signed string joins SignUtils.encode(appkey), then the nonce, then the
            // timestamp. The nonce and timestamp placed in the URL are these same values.
            String tmpSign = SignUtils.encode(appkey) + nonce + timestamp;
            secretKey = SignUtils.digest(tmpSign);

            list.add(appid);
            list.add(timestamp);
            list.add(nonce);
            list.add(secretKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Replaces each literal, case-sensitive macro in the URL. __IMEI__ takes the OAID on API 29
     * and above and the IMEI below. __MAC__ is the lowercase md5 of the Wi-Fi MAC on API 24 and
     * above, or of getMacAddress below. __ANDROIDID__ and __AndroidID__ both hash the Android ID,
     * uppercase and lowercase respectively. __TS__ is in milliseconds, unlike
     * getCurrentTimeStamp's seconds.
     */
    public String generateOtherUrl(String url) throws SocketException {

        // A null replacement value makes String.replace throw; startReport catches that, and the
        // URL is not sent.
        return url.replace("__OS__", "0")
                .replace("__IP__", IP)
                .replace("__IMEI__", Build.VERSION.SDK_INT > 28 ? NiuAdEngine.sOaid : DeviceUtils.getIMEI(AppContextHolder.getInstance().getContext()))
                .replace("__MAC__",
                        md5(Build.VERSION.SDK_INT > 23 ? DeviceIdUtils.getWifiMacAddress(AppContextHolder.getInstance().getContext())
                                : DeviceIdUtils.getMacAddress()))
                .replace("__ANDROIDID__", MD5Encode(DeviceIdUtils.getAndroidId(AppContextHolder.getInstance().getContext()).getBytes()))
                .replace("__AndroidID__", md5(DeviceIdUtils.getAndroidId(AppContextHolder.getInstance().getContext())))
                .replace("__TS__", System.currentTimeMillis() + "")
                .replace("__TERM__", escape(Build.MODEL))
                .replace("__APP__", "yidian");

    }


    /**
     * Fills the #...# tokens only when getPublicParam returned all four values; otherwise the URL
     * goes out with its tokens untouched. #timestamp# is in seconds, #mac# is the raw unhashed
     * address, and #oaId# and #idfa# are always emptied.
     */
    public String generateAdLogUrl(String url) throws SocketException {
        List<String> list = getPublicParam();
        if (list != null && list.size() == 4) {

            url = url.replace("#appid#", list.get(0))
                    .replace("#timestamp#", list.get(1))
                    .replace("#nonce#", list.get(2))
                    .replace("#mac#", Build.VERSION.SDK_INT > 23 ? DeviceIdUtils.getWifiMacAddress(AppContextHolder.getInstance().getContext()) : DeviceIdUtils.getMacAddress())
                    .replace("#imei#", Build.VERSION.SDK_INT > 28 ? NiuAdEngine.sOaid : DeviceUtils.getIMEI(AppContextHolder.getInstance().getContext()))
                    .replace("#oaId#", "")
                    .replace("#idfa#", "")
                    .replace("#secretkey#", list.get(3));
        }
        return url;
    }

    /**
     * Sends the URLs one after another, in list order, on a single ThreadHelper task. startReport
     * catches generation errors and requestReport catches I/O errors, so one failing URL does not
     * stop the rest.
     */
    public void startReportList(List<String> list) {
        ThreadHelper.execute(new Runnable() {
            @Override
            public void run() {
                for (String url : list) {
                    startReport(url);
                }
            }
        });
    }

    /**
     * Runs synchronously on the calling thread. startReportList supplies a background thread, and
     * direct callers need to do the same.
     */
    public void startReport(String url) {
        if (url.contains(adsLog)) {
            try {
                requestReport(generateAdLogUrl(url));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                requestReport(generateOtherUrl(url));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns whole seconds since the epoch as a decimal string; 12345678 ms gives "12345".
     */
    public String getCurrentTimeStamp() {
        long timestamp = System.currentTimeMillis() / 1000;
        return "" + timestamp;
    }

    /**
     * Draws length characters uniformly from the 62 letters and digits, and length 0 gives an
     * empty string. getPublicParam asks for 12.
     */
    public String getRandomNonce(int length) {
        String base = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(base.length());
            sb.append(base.charAt(number));
        }
        return sb.toString();
    }


    /**
     * Sends a plain GET with no timeouts set here. Only a 200 reply has its body read (default
     * charset) and logged; other statuses log one line. URL and I/O errors are printed, never
     * thrown.
     */
    public void requestReport(String whitoutPackageNameReportUrl) {
        try {
            URL url = new URL(whitoutPackageNameReportUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.connect();
            if (conn.getResponseCode() == 200) {
                InputStream is = conn.getInputStream();
                BufferedReader br = new BufferedReader(new InputStreamReader(is));
                StringBuffer buffer = new StringBuffer();
                String line = null;
                while ((line = br.readLine()) != null) {
                    buffer.append(line);
                }
                is.close();
                br.close();
                conn.disconnect();
                Log.e("QQQ", buffer.toString() + "");
            } else {
                Log.d("TAG", "ERROR CONNECTED");
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
