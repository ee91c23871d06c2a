/*
 * Follows the statistics SDK's device-config deep link from intent resolution to the page it
 * opens. A known ANDROID_ID is written first, so the page's id text and the android_id field of
 * its device JSON can be compared with it. Logging is forced off before the page opens and again
 * at the end, since StatisticManager is a shared singleton. The click in between must flip the
 * config flag, the button label and the stored xn_key_open_log value.
 */
package com.quatatec.plus.statistic.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;

import com.pelvivel.jk.weather.AfterConsent;
import com.quatatec.plus.statistic.manager.StatisticManager;
import com.quatatec.plus.statistic.storage.StorageHelper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The deep link xnplus://com.pelvivel.jk.weather/device_config opens the statistics SDK's device
 * page: it shows the device id and the device JSON, and its button turns the SDK's logging on.
 */
@RunWith(RobolectricTestRunner.class)
public class XNDeviceConfigActivityTest {

    @Test
    public void deepLinkShowsDeviceAndTurnsLoggingOn() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "5f3a9c2e71d04b86");
        AfterConsent.start();
        // Starts with logging off, so the button first shows the closed label and the click is
        // expected to switch logging on.
        StatisticManager.getInstance().getConfig().setLogEnabled(false);

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("xnplus://com.pelvivel.jk.weather/device_config"));
        // Resolving through the package manager checks the manifest's intent filter, not just that
        // the activity class exists.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(XNDeviceConfigActivity.class.getName(), target.activityInfo.name);
        XNDeviceConfigActivity page = Robolectric.buildActivity(XNDeviceConfigActivity.class, link).setup().get();

        assertEquals("5f3a9c2e71d04b86", page.androidIdView.getText().toString());
        JSONObject device = new JSONObject(page.jsonTextView.getText().toString());
        assertEquals("5f3a9c2e71d04b86", device.getString("android_id"));
        assertEquals("日志已关闭", page.openLogButton.getText().toString());

        page.openLogButton.performClick();
        assertTrue(StatisticManager.getInstance().getConfig().logEnabled);
        assertEquals("日志已打开", page.openLogButton.getText().toString());
        // The switch is persisted; it is read back with false as the default, so a missing key
        // fails the check.
        assertTrue(StorageHelper.getStorage().decodeBool("xn_key_open_log", false));
        StatisticManager.getInstance().getConfig().setLogEnabled(false);
    }
}
