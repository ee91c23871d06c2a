package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.pelvivel.jk.weather.modules.news.mvp.ui.fragments.NewsTabFragment;
import com.pelvivel.jk.weather.news.bean.ChannelListBean;
import com.quatatec.adengine.constant.NiuPlusConstants;
import com.quatatec.statistic.NiuPlusBuriedPointUtils;

/**
 * Channel tab changes of the news tab: the channel shown before is kept under
 * INFO_TAB_PRE_STATISTIC_TYPE and the selected one under INFO_TAB_STATISTIC_TYPE (the names the
 * page-show statistics report), and the click is counted.
 */
public class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final NewsTabFragment fragment;

    public TabPageChangeListener(NewsTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        ChannelListBean bean = fragment.channelListBean;
        if (bean == null || bean.getChannels() == null || position < 0 || position >= bean.getChannels().size()) {
            return;
        }
        String name = bean.getChannels().get(position).getChannel_name();
        PreferenceUtils.putString("INFO_TAB_PRE_STATISTIC_TYPE", PreferenceUtils.getString("INFO_TAB_STATISTIC_TYPE", name));
        PreferenceUtils.putString("INFO_TAB_STATISTIC_TYPE", name);
        NiuPlusBuriedPointUtils.trackClick("info_channel_click", "资讯频道点击", NiuPlusConstants.currentTab, name);
    }
}
