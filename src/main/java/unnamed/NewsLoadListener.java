/*
 * Handles the news list's load event. It first asks the fragment to load an ad, then fires the
 * fragment's refresh listener if one is set.
 */
package unnamed;

import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.BaiDuNewsFragment;
import com.valrivel.assemadalliance.baiqingteng.cpu.widget.xrecycleview.XRecyclerView;

public class NewsLoadListener implements XRecyclerView.OnLoadListener {

    public final BaiDuNewsFragment fragment;

    public NewsLoadListener(BaiDuNewsFragment baiDuNewsFragment) {
        this.fragment = baiDuNewsFragment;
    }

    @Override
    public void onLoad(XRecyclerView recyclerView) {
        fragment.loadAd();
        // With no refresh listener, only the ad loads.
        if (null != fragment.onRefreshListener) {
            fragment.onRefreshListener.onRefresh();
        }
    }
}
