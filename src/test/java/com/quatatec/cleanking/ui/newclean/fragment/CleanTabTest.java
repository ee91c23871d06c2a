package com.quatatec.cleanking.ui.newclean.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.pelvivel.jk.weather.AfterConsent;
import com.pelvivel.jk.weather.MainLooperWait;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.config.ConfigRequest;
import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.quatatec.cleanking.R;
import com.quatatec.cleanking.utils.update.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * With the API stand-in's config (clean switches on) cached, MainActivity has the clean tab; it
 * shows the security-center head, recommend bar, six-tile grid and 抖音清理 row, and each tile starts
 * the tool its code names (自动杀毒 has no tool in the code: it starts nothing).
 */
@RunWith(RobolectricTestRunner.class)
public class CleanTabTest {

    private static final String T = "com.quatatec.cleanking.ui.";

    @Test
    public void cleanTabShowsSecurityCenterAndTilesOpenTheirTools() throws Exception {
        AfterConsent.startFollowing("101020100", "上海");
        // What the splash page does at a cold start: fetch the config.
        new ConfigRequest().requestConfigData(Robolectric.buildActivity(Activity.class).setup().get());
        MainLooperWait.until(AppConfigHelper::isOpenCleanTab);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int tab = main.mCleanTab.index;
        assertEquals(NewPlusCleanMainFragment.class, main.mBaseFragmentPagerAdapter.getCurrentTab(tab));
        main.navigationController.setSelect(tab);
        MainLooperWait.until(() -> main.mBaseFragmentPagerAdapter.getPrimaryItem(tab) != null
                && main.mBaseFragmentPagerAdapter.getPrimaryItem(tab).getView() != null);
        View page = main.mBaseFragmentPagerAdapter.getPrimaryItem(tab).requireView();

        assertEquals(View.VISIBLE, page.findViewById(R.id.security_head).getVisibility());
        // A software check due lowers the security level the head shows.
        assertEquals(PreferenceUtil.getSoftCheckTime() ? "安全等级偏低" : "全盘保护已开启", text(page.findViewById(R.id.tv_des)));
        assertEquals("WI-FI安全检测", text(page.findViewById(R.id.tv_title)));
        GridView grid = page.findViewById(R.id.gridView);
        String[][] tiles = {
                {"账号检测", T + "toolbox.AccountDetectionActivity"},
                {"支付环境", T + "toolbox.PayEnvironmentActivity"},
                {"自动杀毒", null},
                {"软件检测", T + "softwarecheck.activity.SoftCheckActivity"},
                {"WI-FI安全", T + "toolbox.WiFiSecurityScanActivity"},
                {"病毒库更新", T + "toolbox.VirusLibraryUpdateActivity"}};
        assertEquals(tiles.length, grid.getAdapter().getCount());
        // Each row is as tall as its tallest tile (自动杀毒 has a warning line): all six show in full.
        assertEquals(tiles.length, grid.getChildCount());
        for (int i = 0; i < tiles.length; i++) {
            assertTrue(tiles[i][0], grid.getChildAt(i).getBottom() <= grid.getHeight());
        }
        for (int i = 0; i < tiles.length; i++) {
            View tile = grid.getAdapter().getView(i, null, grid);
            assertEquals(tiles[i][0], text(tile.findViewById(R.id.icon_text)));
            grid.performItemClick(tile, i, i);
            Intent started = shadowOf(main).getNextStartedActivity();
            if (tiles[i][1] == null) {
                assertNull(started);
            } else {
                assertEquals(tiles[i][0], tiles[i][1], started.getComponent().getClassName());
            }
        }
        // The recommend bar (WiFi), the camera scan, the battery doctor and the functions row's 抖音清理.
        assertEquals(View.VISIBLE, page.findViewById(R.id.clean_functions).getVisibility());
        String[][] others = {
                {"" + R.id.security_recommend, T + "toolbox.WiFiSecurityScanActivity"},
                {"" + R.id.tv_camera_scan, T + "toolbox.CameraScanActivity"},
                {"" + R.id.tv_battery_doctor, T + "battery.activity.BatteryInfoActivity"},
                {"" + R.id.tv_tiktok_clean, T + "tool.tiktok.activity.TikTokCleanActivity"}};
        for (String[] other : others) {
            page.findViewById(Integer.parseInt(other[0])).performClick();
            assertEquals(other[1], shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
