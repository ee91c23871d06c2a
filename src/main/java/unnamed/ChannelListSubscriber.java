/*
 * Receives the news channel list for NewsTabFragment and writes the result straight into the
 * fragment's public views and fields. onNext hides the no-network view and re-requests while the
 * response code is 24 and fewer than four retries have been made. When no channels arrive it
 * shrinks the root row. Otherwise it fills the pager, records the statistics keys and attaches the
 * tab layout. onError picks an empty or an error view depending on the connection state.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvivel.jk.weather.constant.Constants;
import com.pelvivel.jk.weather.modules.news.mvp.ui.fragments.NewsTabFragment;
import com.pelvivel.jk.weather.news.bean.ChannelListBean;
import com.pelvivel.webpage.utils.NetkUtils;
import com.jess.arms.utils.DeviceUtils;

import io.reactivex.subscribers.ResourceSubscriber;

public class ChannelListSubscriber extends ResourceSubscriber<ChannelListBean> {
    public final NewsTabFragment fragment;

    public ChannelListSubscriber(NewsTabFragment newsTabFragment) {
        this.fragment = newsTabFragment;
    }

    @Override
    public void onError(Throwable t) {
        Log.e("ZSYS","Throwable"+t.getMessage());
        // A connected device whose request failed gets the empty view; a device with no connection
        // gets the error view.
        if (NetkUtils.isConnected(fragment.getContext())) {
            fragment.noNetWork.showEmptyView();
        } else {
            fragment.noNetWork.showErrorView();
        }
        fragment.noNetWork.setVisibility(View.VISIBLE);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(ChannelListBean channelListBean) {
        fragment.noNetWork.setVisibility(View.GONE);
        if (channelListBean == null) {
            return;
        }
        // requestCount goes 0→1→2→3→4, so at most four extra requests are made. A fifth code-24
        // response falls through and is handled like any other.
        if (channelListBean.getCode() == 24 && fragment.requestCount < 4) {
            fragment.requestCount++;
            // The retry passes SERVER_TIME divided by 1000 as a decimal string.
            fragment.getTabList(Constants.SERVER_TIME / 1000L + "");
            return;
        }
        //重置计数
        fragment.requestCount = 0;
        if (channelListBean.getChannels() == null) {
            // With no channel list, the root row is collapsed to a 50dp height instead of showing
            // tabs.
            RecyclerView.LayoutParams linearParams;
            linearParams = (RecyclerView.LayoutParams) fragment.relRootNews.getLayoutParams();
            linearParams.height = (int) DeviceUtils.dpToPixel(fragment.getContext(),50.0F);
            fragment.relRootNews.setLayoutParams(linearParams);
            return;
        }
        fragment.channelListBean = channelListBean;
        fragment.mViewPager.setAdapter(fragment.mNewsPagerAdapter);
        fragment.mNewsPagerAdapter.replace(channelListBean.getChannels());
        if (!channelListBean.getChannels().isEmpty()
                && !TextUtils.isEmpty(channelListBean.getChannels().get(0).toString())) {
            // The stored current type is read before it is overwritten. PRE therefore ends up
            // holding the previous first channel name, or the new one when nothing was stored yet.
            PreferenceUtils.putString(
                    "INFO_TAB_PRE_STATISTIC_TYPE",
                    PreferenceUtils.getString(
                            "INFO_TAB_STATISTIC_TYPE",
                            ((ChannelListBean.ChannelsBean) channelListBean.getChannels().get(0)).getChannel_name()
                    )
            );
            PreferenceUtils.putString(
                    "INFO_TAB_STATISTIC_TYPE",
                    ((ChannelListBean.ChannelsBean) channelListBean.getChannels().get(0)).getChannel_name()
            );
        }
        // Tabs are attached only after the adapter already holds the new channels, and listeners
        // are set up last.
        fragment.mSmartTabLayout.setViewPager(fragment.mViewPager);
        fragment.initListener();
    }
}
