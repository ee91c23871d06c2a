package unnamed;

import android.view.View;

import com.pelvivel.jk.weather.main.holder.item.NewsItemHolder;

/** The floating refresh button of the Baidu news feed: reloads the current channel and the ad. */
public class NewsRefreshClickListener implements View.OnClickListener {
    public final NewsItemHolder holder;

    public NewsRefreshClickListener(NewsItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (holder.baiduNewsViewHelper != null) {
            holder.baiduNewsViewHelper.refresh();
        }
        holder.refreshAd();
    }
}
