package com.quatatec.cleanking.utils.wifi;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import com.pelvivel.jk.weather.app.MainApp;
import com.quatatec.cleanking.ui.toolbox.model.DeviceItem;
import com.quatatec.cleanking.utils.LogUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Finds the devices online in the WiFi's LAN. sendDataToLoacl() sends a NetBIOS name query (UDP
 * 137) to every address of the phone's /24 subnet, which makes the system resolve each live host's
 * MAC into its ARP table; readArpTable() (run a few seconds later by LocalScanDelayRunnable) reads
 * that table and reports the subnet's resolved hosts, this phone left out.
 * The table is /proc/net/arp; the system property "cleanking.wifi.arp_table" names another file in
 * the same format (tests).
 */
public class ScanDeviceManager {

    public interface ScanResultListener {
        void scanResult(List<DeviceItem> result);
    }

    private static final int NETBIOS_PORT = 137;
    private static final byte[] NBNS_QUERY = {
            0x00, 0x00, 0x00, 0x10, 0x00, 0x01, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x20, 0x43, 0x4B,
            0x41, 0x41, 0x41, 0x41, 0x41, 0x41, 0x41, 0x41, 0x41, 0x41, 0x41, 0x41, 0x41, 0x41, 0x41,
            0x41, 0x41, 0x41, 0x41, 0x41, 0x41, 0x41, 0x41, 0x41, 0x41, 0x41, 0x41, 0x41, 0x41, 0x41,
            0x00, 0x00, 0x21, 0x00, 0x01};

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private ScanResultListener mScanResultListener;
    private String mLocalIp = "";
    private String mSubnetPrefix = "";

    public void setScanResultListener(ScanResultListener listener) {
        mScanResultListener = listener;
    }

    /** Probes every address of the phone's subnet (x.y.z.1 - x.y.z.254) on a worker thread. */
    public void sendDataToLoacl() {
        mLocalIp = localIp();
        int dot = mLocalIp.lastIndexOf('.');
        if (dot <= 0) {
            LogUtils.e("ScanDeviceManager: no WiFi address");
            return;
        }
        mSubnetPrefix = mLocalIp.substring(0, dot + 1);
        final String prefix = mSubnetPrefix;
        new Thread(() -> {
            try (DatagramSocket socket = new DatagramSocket()) {
                for (int i = 1; i < 255; i++) {
                    String ip = prefix + i;
                    if (ip.equals(mLocalIp)) {
                        continue;
                    }
                    try {
                        InetAddress address = InetAddress.getByName(ip);
                        socket.send(new DatagramPacket(NBNS_QUERY, NBNS_QUERY.length, address, NETBIOS_PORT));
                    } catch (Exception e) {
                        // an address that cannot be sent to is simply not probed
                    }
                }
            } catch (Exception e) {
                LogUtils.e("ScanDeviceManager: " + e.getMessage());
            }
        }, "ScanDeviceManager").start();
    }

    /** Reads the ARP table and hands the subnet's resolved hosts to the listener on the main thread. */
    public void readArpTable() {
        final String prefix = mSubnetPrefix;
        if (prefix.isEmpty()) {
            deliver(new ArrayList<>());
            return;
        }
        new Thread(() -> {
            List<DeviceItem> devices = new ArrayList<>();
            String table = System.getProperty("cleanking.wifi.arp_table", "/proc/net/arp");
            try (BufferedReader reader = new BufferedReader(new FileReader(table))) {
                String line = reader.readLine(); // header
                while ((line = reader.readLine()) != null) {
                    String[] cols = line.trim().split("\\s+");
                    if (cols.length < 4) {
                        continue;
                    }
                    String ip = cols[0];
                    String flags = cols[2];
                    String mac = cols[3].toLowerCase(Locale.ROOT);
                    // flag 0x0 is an incomplete entry: the host never answered
                    if (!ip.startsWith(prefix) || ip.equals(mLocalIp) || "0x0".equals(flags)
                            || "00:00:00:00:00:00".equals(mac)) {
                        continue;
                    }
                    devices.add(new DeviceItem(ip, mac));
                }
            } catch (Exception e) {
                LogUtils.e("ScanDeviceManager: " + e.getMessage());
            }
            deliver(devices);
        }, "ScanDeviceManager-arp").start();
    }

    private void deliver(final List<DeviceItem> devices) {
        mMainHandler.post(() -> {
            if (mScanResultListener != null) {
                mScanResultListener.scanResult(devices);
            }
        });
    }

    /** The phone's IPv4 address on the WiFi, "" when not connected. */
    private static String localIp() {
        Context context = MainApp.getContext();
        if (context == null) {
            return "";
        }
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        if (info == null || info.getIpAddress() == 0) {
            return "";
        }
        return WiFiUtils.formatIp(info.getIpAddress());
    }
}
