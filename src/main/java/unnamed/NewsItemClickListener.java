package unnamed;

import android.view.View;

import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.BaiDuNewsFragment;
import com.quatatec.adengine.constant.NiuPlusConstants;
import com.quatatec.statistic.NiuPlusBuriedPointUtils;
import com.valrivel.assemadalliance.baiqingteng.cpu.widget.xrecycleview.XRecyclerView;

/** A tap on a Baidu news item: counted as an info click (the content unit opens the item itself). */
public class NewsItemClickListener implements XRecyclerView.OnItemClickListener {
    public final BaiDuNewsFragment fragment;

    public NewsItemClickListener(BaiDuNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        NiuPlusBuriedPointUtils.trackClick("baidu_info_click", "资讯页面点击", NiuPlusConstants.currentTab);
        fragment.onAdClick();
    }
}
