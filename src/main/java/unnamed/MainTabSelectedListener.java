/*
 * Handles bottom-tab selection in MainActivity by writing directly into the activity's fields. It
 * stores the new position, locks or unlocks the side drawer, and jumps the pager to that page. If
 * the pager adapter exists, it also tells the shared view model about the visible fragment and
 * lets that fragment refresh. It then updates a shared current-tab string, records click
 * statistics, and passes the new and previous fragments to the activity's page statistics.
 * Re-selecting a tab does nothing.
 */
package unnamed;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.HomeMainFragment;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.newAir.NewAirQualityFragment;
import com.pelvivel.jk.weather.modules.news.mvp.ui.fragments.NewsTabFragment;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.ui.activity.WeatherDetailMainFragment;
import com.pelvivel.jk.weather.video.VolcanoVideoFragment;
import com.quatatec.adengine.constant.NiuPlusConstants;
import com.quatatec.cleanking.ui.newclean.fragment.NewPlusCleanMainFragment;
import com.quatatec.mvvm.util.KLog;
import com.quatatec.statistic.HomePageStatisticUtil;
import com.quatatec.statistic.NiuPlusBuriedPointUtils;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class MainTabSelectedListener implements OnTabItemSelectedListener {

    public final MainActivity activity;

    public MainTabSelectedListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onSelected(int index, int old) {
        KLog.d("zjh", "当前Fragment：" + index + ", 上一个Fragment：" + old);
        // Stored first, because the drawer check and the adapter lookup below read it back from
        // the activity.
        activity.mCurPosition = index;
        //只有主会场页面打开侧边栏
        if (activity.mCurPosition == 0) {
            // The drawer can be swiped open only on tab 0. Every other tab keeps it locked closed.
            activity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNDEFINED);
        } else {
            activity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
        // false makes the pager jump without a smooth-scroll animation.
        activity.viewPager.setCurrentItem(index, false);
        //刷新数据和动态化控件状态
        if (activity.mBaseFragmentPagerAdapter != null) {
            Fragment currentFragment = activity.mBaseFragmentPagerAdapter.getPrimaryItem(activity.mCurPosition);
            if (null != activity.mainShareViewModel) {
                activity.mainShareViewModel.setCurrentFragment(currentFragment);
                activity.mainShareViewModel.changeTab();
            }
            // Branches on the fragment's type, not on the index. The clean and video branches
            // leave the current-tab string unchanged. For example, going from home to video keeps
            // "home_page".
            if (currentFragment instanceof WeatherDetailMainFragment) {
                ((WeatherDetailMainFragment) currentFragment).initCurrentData();
                ((WeatherDetailMainFragment) currentFragment).refreshAd();
                NiuPlusConstants.currentTab = "15day_page";
                NiuPlusBuriedPointUtils.trackClick("tab_click", "tab点击", "tab_page", "15day_tab");
            } else if (currentFragment instanceof NewAirQualityFragment) {
                ((NewAirQualityFragment) currentFragment).initCurrentData();
                NiuPlusConstants.currentTab = "airquality_page";
                NiuPlusBuriedPointUtils.trackClick("tab_click", "tab点击", "tab_page", "airquality_tab");
            } else if (currentFragment instanceof NewPlusCleanMainFragment) {
                NewPlusCleanMainFragment cleanMainFrag = (NewPlusCleanMainFragment) currentFragment;
                NiuPlusBuriedPointUtils.trackClick("tab_click", "tab点击", "tab_page", "clean_tab");
                // The clean functions' visibility is read from config again on every selection.
                cleanMainFrag.setCleanFunctionsShow(AppConfigHelper.isOpenCleanFunctions());
            } else if (currentFragment instanceof NewsTabFragment) {
                NewsTabFragment newsTabFragment = (NewsTabFragment) currentFragment;
                newsTabFragment.initCurrentData();
                newsTabFragment.loadAd();
                newsTabFragment.setStatusBar();
                HomePageStatisticUtil.tabClick("information_page", "information_tab");
                NiuPlusConstants.currentTab = "information_page";
                NiuPlusBuriedPointUtils.trackClick("tab_click", "tab点击", "tab_page", "information");
            } else if (currentFragment instanceof VolcanoVideoFragment) {
                // The red dot is hidden only when the video tab item exists.
                if (activity.mVideoItem != null) {
                    activity.mVideoItem.hideRedDot();
                }
                ((VolcanoVideoFragment) currentFragment).resumeAnimation();
                NiuPlusBuriedPointUtils.trackClick("tab_click", "tab点击", "tab_page", "video_tab");
            } else if (currentFragment instanceof HomeMainFragment) {
                NiuPlusConstants.currentTab = "home_page";
                NiuPlusBuriedPointUtils.trackClick("tab_click", "tab点击", "tab_page", "home_tab");
            }
            // The previous fragment is looked up by the old index. Page statistics run only when
            // both fragments are found.
            Fragment lastFragment = activity.mBaseFragmentPagerAdapter.getPrimaryItem(old);
            if (currentFragment != null && lastFragment != null) {
                activity.statisticPageTabResume(currentFragment, lastFragment);
            }
        }
    }

    /**
     * Re-tapping the selected tab is ignored.
     */
    @Override
    public void onRepeat(int index) {
    }

}
