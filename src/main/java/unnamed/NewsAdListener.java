/*
 * Receives callbacks for the ad at the bottom of the news tab and logs clicks, exposures, errors
 * and loads under the "mrk" tag. On a successful load it places the ad's own view into the
 * fragment's adView container. Close, skip, status-change and video-complete events are passed on
 * to the AdListener interface defaults.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.pelvivel.jk.weather.modules.news.mvp.ui.fragments.NewsTabFragment;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListener;
import com.quatatec.adengine.http.utils.LogUtils;

public class NewsAdListener implements AdListener {

    public final NewsTabFragment newsFragment;

    public NewsAdListener(NewsTabFragment newsFragment) {
        this.newsFragment = newsFragment;
    }

    @Override
    public void adClicked(AdInfo adInfo) {
        LogUtils.i("mrk","资讯页底部广告adClicked："+adInfo.getAdId());
    }

    @Override
    public void adClose(AdInfo adInfo) {
        AdListener.super.adClose(adInfo);
    }

    @Override
    public void adError(AdInfo adInfo, int i, String s) {
        LogUtils.i("mrk","资讯页底部广告error："+s);
    }

    @Override
    public void adExposed(AdInfo adInfo) {
        LogUtils.i("mrk","资讯页底部广告adExposed："+adInfo.getAdId());

    }

    @Override
    public void adSkipped(AdInfo adInfo) {
        AdListener.super.adSkipped(adInfo);
    }

    @Override
    public void adSuccess(AdInfo adInfo) {
        LogUtils.i("mrk","资讯页底部广告adSuccess："+adInfo.getAdId());

        // Only ads that supply their own view are inserted, and the container is cleared first, so
        // a repeated success replaces the previous ad instead of stacking views.
        if (adInfo != null && adInfo.getAdView() != null) {
            //新式广告，自己拿到view后，addview
            newsFragment.adView.removeAllViews();
            newsFragment.adView.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = newsFragment.adView.getLayoutParams();
            // The cast requires adView to sit inside a RelativeLayout; under any other parent it
            // throws ClassCastException.
            RelativeLayout.LayoutParams relativeLayout = (RelativeLayout.LayoutParams) layoutParams;
            relativeLayout.width = ViewGroup.LayoutParams.MATCH_PARENT;
            relativeLayout.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // The params object is the container's own, so setting full width and wrap-content
            // height also changes adView's layout before the ad view is added with it.
            newsFragment.adView.addView(adInfo.getAdView(),relativeLayout);
        }
    }

    @Override
    public void onADStatusChanged(AdInfo adInfo) {
        AdListener.super.onADStatusChanged(adInfo);
    }

    @Override
    public void onAdVideoComplete(AdInfo adInfo) {
        AdListener.super.onAdVideoComplete(adInfo);
    }
}
