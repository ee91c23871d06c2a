/*
 * Receives ad-engine callbacks for one news item holder. On success it moves the delivered ad view
 * into the holder's adView container and replaces what was there. On exposure, click or error it
 * only writes an info log under the "mrk" tag.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.pelvivel.jk.weather.main.holder.item.NewsItemHolder;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListener;
import com.quatatec.adengine.http.utils.LogUtils;

/** Puts the in-list news feed's bottom ad (M_365_home_news_bottom) into the holder's ad frame. */
public class NewsAdLoadListener implements AdListener {
    /**
     * The container is read at callback time, so it may still be null when the ad arrives.
     */
    public final NewsItemHolder holder;

    public NewsAdLoadListener(NewsItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void adSuccess(AdInfo info) {
        // Returns without a trace when there is no ad view or no container, and the container's
        // visibility is left unchanged in that case.
        if (info == null || info.getAdView() == null || holder.adView == null) {
            return;
        }
        View adView = info.getAdView();
        // A view can have only one parent, and adding one still attached elsewhere throws
        // IllegalStateException, so it is detached first.
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        // Clearing first keeps a single ad in the frame when success fires again for the same
        // holder.
        holder.adView.removeAllViews();
        holder.adView.setVisibility(View.VISIBLE);
        // The ad takes the full width, and its height follows its content.
        holder.adView.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void adExposed(AdInfo info) {
        LogUtils.i("mrk", "资讯底部广告adExposed");
    }

    @Override
    public void adClicked(AdInfo info) {
        LogUtils.i("mrk", "资讯底部广告adClicked");
    }

    @Override
    public void adError(AdInfo info, int errorCode, String errorMsg) {
        LogUtils.i("mrk", "资讯底部广告error：" + errorMsg);
    }
}
