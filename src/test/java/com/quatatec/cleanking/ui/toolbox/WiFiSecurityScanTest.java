/*
 * Drives the WiFi scan screen end to end under Robolectric with fake inputs. A temporary ARP file
 * and a ping host reach the app through system properties, and the WiFi connection is shadowed.
 * Rx's computation scheduler is swapped for a TestScheduler, so the test loop can step the
 * screen's intervals, the main looper and wall time together until the scan starts the result
 * activity. It then checks the scan screen's final texts, the device list saved through
 * PreferenceUtil, and the device rows the result screen builds from the started intent.
 */
package com.quatatec.cleanking.ui.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.ui.toolbox.model.DeviceItem;
import com.quatatec.cleanking.ui.toolbox.model.WiFiScanInfo;
import com.quatatec.cleanking.utils.update.PreferenceUtil;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.io.FileWriter;
import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The WiFi scan screen on a shadowed WiFi (127.0.0.20, 72 Mbps): it runs its steps (placeholder rows blank), finds the
 * LAN hosts the system resolved (an ARP table in the /proc/net/arp format), pings 127.0.0.1, saves
 * the result and opens the result screen, which lists this phone and the two hosts.
 */
@RunWith(RobolectricTestRunner.class)
public class WiFiSecurityScanTest {

    /**
     * Stands in for Rx's computation scheduler once the test installs it, so interval-driven steps
     * move only when the loop advances this clock.
     */
    private final TestScheduler rxClock = new TestScheduler();

    @After
    public void resetRx() {
        // Removes the scheduler handler after each test; without it, later tests in the same JVM
        // would keep running on the frozen TestScheduler.
        RxJavaPlugins.reset();
    }

    @Test
    public void scanFindsLanDevicesAndOpensResult() throws Exception {
        RxJavaPlugins.setComputationSchedulerHandler(s -> rxClock);
        Application app = RuntimeEnvironment.getApplication();
        // Sets the ping target for the delay measurement; the saved delay must come out above
        // zero.
        System.setProperty("cleanking.ping.host", "127.0.0.1");
        // The scan reads its ARP table from this file instead of the system one.
        File arp = File.createTempFile("arp", ".txt");
        try (FileWriter w = new FileWriter(arp)) {
            w.write("IP address       HW type     Flags       HW address            Mask     Device\n");
            w.write("127.0.0.1     0x1         0x2         a4:39:b3:00:00:01     *        wlan0\n");
            w.write("127.0.0.57    0x1         0x2         3c:22:fb:00:00:57     *        wlan0\n");
            // This row has flags 0x0, and the eth0 row below is on another device. Both are
            // expected to be left out of the saved list, which keeps only the two wlan0 entries
            // with flags 0x2.
            w.write("127.0.0.99    0x1         0x0         00:00:00:00:00:00     *        wlan0\n");
            w.write("127.0.1.1        0x1         0x2         02:00:00:00:00:01     *        eth0\n");
        }
        System.setProperty("cleanking.wifi.arp_table", arp.getAbsolutePath());

        WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.20"));
        // The SSID is written in quotes, the form WifiInfo reports.
        shadowOf(info).setSSID("\"HomeWiFi\"");
        shadowOf(info).setNetworkId(1);
        // A link speed of 72 is expected back as the speed value "72" with the unit "Mb/s".
        shadowOf(info).setLinkSpeed(72);
        shadowOf(info).setRssi(-50);
        shadowOf(wifiManager).setConnectionInfo(info);

        ActivityController<WiFiSecurityScanActivity> scan =
                Robolectric.buildActivity(WiFiSecurityScanActivity.class).setup();
        WiFiSecurityScanActivity activity = scan.get();
        // The Rx intervals' clock and the looper's pass together, the scan and ping threads in real time.
        Intent next = null;
        // Allows at most 150 ticks of 60 ms, about 9 seconds of sleep, before a missing result
        // intent fails the test; each tick also checks the step rows currently shown.
        for (int i = 0; i < 150 && next == null; i++) {
            Thread.sleep(60);
            rxClock.advanceTimeBy(60, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
            next = shadowOf(activity).getNextStartedActivity();
            assertPlaceholderRowsBlank(activity.findViewById(R.id.scan_recycler_view));
        }
        assertNotNull("the result screen was not opened", next);
        assertEquals(WiFiSecurityResultActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals("正在进行最高网速测试", ((TextView) activity.findViewById(R.id.scan_title)).getText().toString());
        assertEquals("72", ((TextView) activity.findViewById(R.id.wifi_speed_value)).getText().toString());
        assertEquals("Mb/s", ((TextView) activity.findViewById(R.id.wifi_speed_unit)).getText().toString());

        // Reads what the scan saved and turns each device into "ip mac", so order and content are
        // checked in one string.
        WiFiScanInfo saved = PreferenceUtil.getLastWifiScanData();
        List<String> ips = new ArrayList<>();
        for (DeviceItem d : saved.getDeviceList()) {
            ips.add(d.getIp() + " " + d.getMac());
        }
        assertEquals("[127.0.0.1 a4:39:b3:00:00:01, 127.0.0.57 3c:22:fb:00:00:57]", ips.toString());
        assertTrue(saved.getDelay() > 0);

        // Opens the result screen with the same intent the scan started, so it shows what the scan
        // passed on.
        WiFiSecurityResultActivity result = Robolectric.buildActivity(WiFiSecurityResultActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ExpandableListView list = result.findViewById(R.id.expand_list_view);
        assertEquals(4, list.getExpandableListAdapter().getGroupCount());
        // Group 1 holds the device list; its child view is built with a throwaway FrameLayout as
        // parent.
        View devices = list.getExpandableListAdapter().getChildView(1, 0, true, null, new FrameLayout(result));
        ViewGroup rows = devices.findViewById(R.id.device_container);
        assertEquals(3, rows.getChildCount());
        assertEquals("127.0.0.57",
                ((TextView) rows.getChildAt(2).findViewById(R.id.device_name)).getText().toString());
        arp.delete();
    }

    /** The placeholder rows' text has the rows' background colour (a blank cell); the steps' text does not. */
    private static void assertPlaceholderRowsBlank(RecyclerView rows) {
        // The list's background must be a ColorDrawable or this cast fails; only the rows
        // currently laid out are checked.
        int background = ((ColorDrawable) rows.getBackground()).getColor();
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = rows.getChildAt(i).findViewById(R.id.scan_name);
            String text = name.getText().toString();
            // The row text serves as the failure message. The placeholder prefix and the colour
            // match must agree, so the check fails both for a visible placeholder and for a step
            // row drawn in the background colour.
            assertEquals(text, text.startsWith("===占位符"), name.getCurrentTextColor() == background);
        }
    }

}
