/*
 * Writes files under Robolectric's external storage, opens TikTokCleanActivity, and lets the main
 * looper run three seconds so its scan is done before the activity's longTotalSize and selectSize
 * fields are read. The first test cleans everything. It checks that the cache folder is gone, that
 * the sibling files folder and another app's cache survive, and that the result screen receives
 * the removed byte count. The second turns one option off and checks which file the smaller
 * selection removes.
 */
package com.quatatec.cleanking.ui.tool.tiktok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.quatatec.cleanking.R;
import com.quatatec.cleanking.ui.tool.tiktok.activity.TikTokCleanActivity;
import com.quatatec.cleanking.ui.tool.wechat.activity.WechatCleanResultActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * TikTok clean: the page measures the cache folder the code names
 * (external storage /Android/data/com.ss.android.ugc.aweme/cache), and "清理" removes what it found
 * there, leaving the app's other folders and other apps' files alone. With one option off, only files
 * that fit in the chosen share are removed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TikTokCleanActivityTest {

    /**
     * Creates missing parent folders and fills the file with exactly the given number of zero
     * bytes, so sizes add up exactly, e.g. 3000 + 1000 = 4000 for the cache.
     */
    private static File write(File file, int bytes) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    @Test
    public void cleanRemovesTheCacheFolderAndLeavesOtherFiles() throws Exception {
        File data = new File(Environment.getExternalStorageDirectory(), "Android/data");
        File cache = new File(data, "com.ss.android.ugc.aweme/cache");
        write(new File(cache, "video/a.mp4"), 3000);
        write(new File(cache, "b.tmp"), 1000);
        // Files outside the cache, 500 and 700 bytes: had either been counted the total would read
        // 4500, 4700 or 5200 instead of 4000.
        File appFile = write(new File(data, "com.ss.android.ugc.aweme/files/keep.dat"), 500);
        File otherApp = write(new File(data, "com.example.other/cache/keep.tmp"), 700);

        TikTokCleanActivity activity = Robolectric.buildActivity(TikTokCleanActivity.class).setup().get();
        // idleFor moves the looper clock three seconds ahead so delayed scan steps have run before
        // the sizes are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals(4000L, activity.longTotalSize);
        assertEquals(4000L, activity.selectSize);

        activity.findViewById(R.id.tv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(cache.exists());
        assertTrue(appFile.exists());
        assertTrue(otherApp.exists());

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WechatCleanResultActivity.class.getName(), next.getComponent().getClassName());
        // The data extra carries the removed size, 3000 + 1000 bytes.
        assertEquals(4000L, next.getLongExtra("data", -1L));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cleanWithOneOptionKeepsWhatDoesNotFitItsShare() throws Exception {
        File cache = new File(Environment.getExternalStorageDirectory(), "Android/data/com.ss.android.ugc.aweme/cache");
        File video = write(new File(cache, "video/a.mp4"), 3000);
        File tmp = write(new File(cache, "b.tmp"), 1000);

        TikTokCleanActivity activity = Robolectric.buildActivity(TikTokCleanActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Clicking tv_select2 turns one option off; selectSize must then fall from 4000 to 2800.
        activity.findViewById(R.id.tv_select2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2800L, activity.selectSize);

        activity.findViewById(R.id.tv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The 3000-byte video does not fit the 2800-byte selection and stays; the 1000-byte temp
        // file fits and is the only one removed, which the data extra of 1000 confirms.
        assertTrue(video.exists());
        assertFalse(tmp.exists());
        assertEquals(1000L, shadowOf(activity).getNextStartedActivity().getLongExtra("data", -1L));
    }
}
