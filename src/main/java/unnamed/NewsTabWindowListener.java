/*
 * Window-lifecycle listener for the news tab that starts page-show statistics when the view
 * attaches and ends them on detach, using two page names read from preferences; focus, touch and
 * visibility callbacks do nothing.
 */
package unnamed;

import android.view.MotionEvent;

import com.pelvivel.jk.weather.modules.news.mvp.ui.fragments.NewsTabFragment;
import com.quatatec.statistic.HomePageStatisticUtil;

public class NewsTabWindowListener implements ViewWindowListener {

    public final NewsTabFragment fragment;

    public NewsTabWindowListener(NewsTabFragment newsTabFragment) {
        this.fragment=newsTabFragment;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }

    @Override
    public void onAttachToWindow() {
        HomePageStatisticUtil.infoShowPageStart(false);
    }

    @Override
    public void onDetachFromWindow() {
        // Both names fall back to an empty string when the preference is missing, and
        // infoShowPageEnd receives the resume name first, then the last name.
        String pageNameLast = PreferenceUtils.getString("INFO_TAB_STATISTIC_TYPE", "");
        String pageNameResume = PreferenceUtils.getString("INFO_TAB_PRE_STATISTIC_TYPE", "");
        HomePageStatisticUtil.infoShowPageEnd(pageNameResume, pageNameLast, false);
    }

    @Override
    public void onDispatchTouchEvent(MotionEvent ev) {

    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {

    }
}
