/*
 * Reads two device identifiers; each method returns an empty string, never null, when the value is
 * unavailable. getWifiMacAddress asks WifiManager first and falls back to getMacAddress, which
 * scans the network interfaces for wlan0.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * 设备标识：ANDROID_ID 与 MAC 地址（取不到时为空串）。
 */
public class DeviceIdUtils {
    /**
     * getWifiMacAddress treats a match as no address and falls back to the interface scan.
     */
    private static final String INVALID_MAC = "02:00:00:00:00:00";

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** wlan0 网卡的 MAC */
    public static String getMacAddress() {
        try {
            // Only the first interface named wlan0 (in any case) is used. If there is none, or
            // listing the interfaces throws, the result is the empty string.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] mac = nif.getHardwareAddress();
                if (mac == null) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    // Each byte becomes two upper-case hex digits joined by colons, so bytes 0x0a
                    // and 0xff give "0A:FF".
                    sb.append(String.format("%02X", b));
                }
                return sb.toString();
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    /** WifiManager 给出的 MAC；系统只给占位地址时改读网卡 */
    @SuppressLint("HardwareIds")
    public static String getWifiMacAddress(Context context) {
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
            String mac = info == null ? null : info.getMacAddress();
            if (mac != null && !mac.isEmpty() && !INVALID_MAC.equals(mac)) {
                return mac;
            }
        } catch (Exception ignored) {
        }
        return getMacAddress();
    }
}
