package com.pelvivel.jk.weather.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.pelvivel.jk.weather.AfterConsent;
import com.pelvivel.jk.weather.MainLooperWait;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.service.DownIntentService;
import com.pelvivel.jk.weather.stubserver.UpgradeApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import unnamed.AppUpgradeHelper;

/**
 * With a newer version on the API stand-in, starting the main page shows the update dialog; its
 * close button dismisses it, and on the next start "update" has DownIntentService download the APK
 * (with its notification) and hand it to the installer.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpgradeTest {

    @Test
    public void newerVersionShowsDialogThatDownloadsAndInstalls() throws Exception {
        // Set before the first MainActivity start, so the version check made by that start already
        // sees 1.1.
        System.setProperty(UpgradeApi.LATEST_VERSION_PROPERTY, "1.1");
        try {
            Application app = RuntimeEnvironment.getApplication();
            AfterConsent.startFollowing("101020100", "上海");
            // Taken before the start so newUpdateDialog can tell a dialog shown by this start from
            // one still held by the helper.
            Dialog before = AppUpgradeHelper.getInstance().getCurrentDialog();
            Robolectric.buildActivity(MainActivity.class).setup();
            // Gives the dialog found before the start, so the wait only ends on a different,
            // showing dialog.
            Dialog dialog = newUpdateDialog(before);
            assertEquals("1.1", ((TextView) dialog.findViewById(R.id.update_version)).getText().toString());
            dialog.findViewById(R.id.update_close).performClick();
            assertFalse(dialog.isShowing());

            // A second start shows the dialog again, so closing it does not suppress it for the
            // next start.
            Robolectric.buildActivity(MainActivity.class).setup();
            // The closed dialog is passed in, so this start must produce a new instance.
            Dialog again = newUpdateDialog(dialog);
            again.findViewById(R.id.update_positive).performClick();
            assertFalse(again.isShowing());
            Intent download;
            // getNextStartedService consumes the recorded queue, so services started along the way
            // are skipped. If none matches, download becomes null and getComponent throws, which
            // fails the test.
            do {
                download = shadowOf(app).getNextStartedService();
            } while (!DownIntentService.class.getName().equals(download.getComponent().getClassName()));
            assertEquals(DownIntentService.ACTION_DOWNLOAD, download.getAction());

            // Calling onHandleIntent directly runs the download on the test thread instead of on
            // the service's worker thread, so it has finished before the next assertion.
            Robolectric.buildService(DownIntentService.class, download).create().get().onHandleIntent(download);
            String name = "weather_official_1.1.apk";
            NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            // The notification is matched by its title, which must equal the APK file name.
            assertTrue("no download notification", shadowOf(nm).getAllNotifications().stream()
                    .anyMatch(n -> name.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))));
            Intent install;
            // The same consuming scan as for services, this time skipping started activities until
            // one has ACTION_VIEW.
            do {
                install = shadowOf(app).getNextStartedActivity();
            } while (!Intent.ACTION_VIEW.equals(install.getAction()));
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertEquals(app.getPackageName() + ".fileprovider", install.getData().getAuthority());
            assertTrue(install.getData().getPath().endsWith("/" + name));
            // The installer URI's path ends in this name, and the downloaded file must sit under
            // the external "Download" files directory and be non-empty.
            File apk = new File(app.getExternalFilesDir("Download"), name);
            assertTrue(apk.length() > 0);
        } finally {
            // Runs even when an assertion fails, so the 1.1 version cannot leak into other tests.
            System.clearProperty(UpgradeApi.LATEST_VERSION_PROPERTY);
        }
    }

    /** Waits for a new update dialog to show (the helper is process-wide, so an older one may be kept there). */
    private static Dialog newUpdateDialog(Dialog old) throws InterruptedException {
        // Both conditions are needed: identity alone would accept a dialog that was not yet shown,
        // and isShowing alone would accept the old one.
        MainLooperWait.until(() -> AppUpgradeHelper.getInstance().getCurrentDialog() != old
                && AppUpgradeHelper.getInstance().getCurrentDialog().isShowing());
        return AppUpgradeHelper.getInstance().getCurrentDialog();
    }
}
