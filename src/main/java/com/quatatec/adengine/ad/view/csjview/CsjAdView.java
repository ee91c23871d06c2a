/*
 * Shows a feed ad from the ad SDK inside a CommAdView and reports its clicks and exposures back
 * through the base class. parseAd must run before bindData: it pulls the TTFeedAd out of the
 * AdInfo, and bindData then registers the click views with that ad and sets a call-to-action label
 * from the ad's interaction type. For download ads, a download listener drives the label, one
 * listener per view kept in a weak map, and clicking the label changes the SDK download state.
 * setAdClickListener is a separate path that counts a click and then opens a web page route or
 * starts a task for a URL.
 */
package com.quatatec.adengine.ad.view.csjview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.DownloadStatusController;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.CommAdView;
import com.quatatec.adengine.http.utils.LogUtils;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import unnamed.LogUtils2;
import unnamed.Router;
import unnamed.TaskCallback;
import unnamed.TaskManager;
import unnamed.TaskRequest;

public class CsjAdView extends CommAdView {
    public Activity mActivity;
    public String style;
    public int orientation = Configuration.ORIENTATION_PORTRAIT;
    /**
     * Null until parseAd receives an AdInfo carrying a feed ad; bindData dereferences it directly,
     * so parseAd must run first.
     */
    public TTFeedAd mTtFeedAd;
    public String userId = "";
    public String mProgress;
    public boolean isFullScreen = false;
    public int showTimeSeconds = 3;
    public CommAdView mAdView = null;
    /**
     * Holds the one download listener currently bound to each view; weak keys let a discarded view
     * drop out of the map, and rebinding overwrites the entry so older listeners stop updating the
     * label.
     */
    public Map<CsjAdView, TTAppDownloadListener> mTTAppDownloadListenerMap = new WeakHashMap<>();

    /**
     * Delegates with a null Activity; download ads then depend only on whether the Context itself
     * is an Activity (see bindData).
     */
    public CsjAdView(Context context, String style, String appId, String mAdId) {
        this(context, null, style, appId, mAdId);
    }

    public CsjAdView(Context mContext, Activity activity, String style, String mAppId, String mAdId) {
        super(mContext, style, mAdId);
        this.mAdId = mAdId;
        this.mContext = mContext;
        this.mActivity = activity;
        this.style = style;
        this.mAppId = mAppId;
        LogUtils.d("GeekSdk-->", "广告样式------->style:" + style);

        if (mAdView != null) {
            addView(mAdView);
        }
    }

    @Override
    public boolean parseAd(AdInfo adInfo) {
        // Stores the info even when it is null, in which case mTtFeedAd keeps its previous value;
        // the result is true in every case.
        this.mAdInfo = adInfo;
        if (mAdInfo != null) {
            mTtFeedAd = mAdInfo.getTtFeedAd();
        }
        return true;
    }

    public void bindData(List<View> clickViews, List<View> creativeViews, TextView tvCreativeContent) {
        // Registers this whole view as the ad container; normal and creative clicks both count as
        // a click for the base class, and exposure is reported only when the SDK passes a non-null
        // ad.
        mTtFeedAd.registerViewForInteraction(this, clickViews, creativeViews, new TTNativeAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, TTNativeAd ad) {
                        if (mAdInfo != null) {
                            adClicked(mAdInfo);
                        }
                    }

                    @Override
                    public void onAdCreativeClick(View view, TTNativeAd ad) {
                        if (mAdInfo != null) {
                            adClicked(mAdInfo);
                        }
                    }

                    @Override
                    public void onAdShow(TTNativeAd ad) {
                        if (ad != null) {
                            adExposed(mAdInfo);
                        }
                    }
                }
        );

        // Without a label view the registration above still stands; only the call-to-action text
        // is skipped.
        if (tvCreativeContent == null) {
            return;
        }
        int interactionType = mTtFeedAd.getInteractionType();
        // Picks the label from the interaction type: dial shows a call-now text, browser and
        // landing page a view-details text, download wires the progress listener and click
        // controller, and any other type hides the label.
        switch (interactionType) {
            case TTAdConstant.INTERACTION_TYPE_DIAL:
                tvCreativeContent.setVisibility(VISIBLE);
                tvCreativeContent.setText("立即拨打");
                break;
            case TTAdConstant.INTERACTION_TYPE_BROWSER:
            case TTAdConstant.INTERACTION_TYPE_LANDING_PAGE:
                tvCreativeContent.setVisibility(VISIBLE);
                tvCreativeContent.setText("查看详情");
                break;
            case TTAdConstant.INTERACTION_TYPE_DOWNLOAD:
                // The download flow is given mContext, not mActivity, and only when that Context
                // is an Activity.
                if (mContext instanceof Activity) {
                    mTtFeedAd.setActivityForDownloadApp((Activity) mContext);
                }
                tvCreativeContent.setVisibility(VISIBLE);
                bindDownloadListener(mTtFeedAd, tvCreativeContent);
                bindDownLoadStatusController(tvCreativeContent, mTtFeedAd);
                break;
            default:
                tvCreativeContent.setVisibility(GONE);
                break;
        }
    }

    /**
     * Clicking the label asks the SDK's controller to change the download state; when the ad
     * returns no controller the click does nothing, and a null label view gets no handler at all.
     */
    private void bindDownLoadStatusController(View createContentView, final TTFeedAd ttFeedAd) {
        final DownloadStatusController controller = ttFeedAd.getDownloadStatusController();
        if (createContentView != null) {
            createContentView.setOnClickListener(new OnClickListener() {
                                                     @Override
                                                     public void onClick(View v) {
                                                         if (controller != null) {
                                                             controller.changeDownloadStatus();
                                                             LogUtils2.d("GeekSdk-->", "改变下载状态");
                                                         }
                                                     }
                                                 }
            );
        }
    }

    /**
     * Each call builds a fresh listener and makes it the current one for this view; the label
     * reads download when idle or failed, install once finished and open once installed, while
     * active and paused progress leave the text unchanged.
     */
    private void bindDownloadListener(TTFeedAd ad, TextView tvCreativeContent) {
        TTAppDownloadListener downloadListener = new TTAppDownloadListener() {

            // Only the listener currently registered for this view may update it
            private boolean isValid() {
                // Identity comparison, not equals: a listener replaced by a later
                // bindDownloadListener call finds a different value here and ignores its
                // callbacks.
                return mTTAppDownloadListenerMap.get(CsjAdView.this) == this;
            }

            @Override
            public void onIdle() {
                if (!isValid()) {
                    return;
                }
                if (tvCreativeContent != null) {
                    tvCreativeContent.setText("立即下载");
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!isValid()) {
                    return;
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                if (!isValid()) {
                    return;
                }
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                if (!isValid()) {
                    return;
                }
                if (tvCreativeContent != null) {
                    tvCreativeContent.setText("立即下载");
                }
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                if (!isValid()) {
                    return;
                }
                if (tvCreativeContent != null) {
                    tvCreativeContent.setText("立即安装");
                }
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                if (!isValid()) {
                    return;
                }
                if (tvCreativeContent != null) {
                    tvCreativeContent.setText("立即打开");
                }
            }
        };
        // The listener is handed to the ad before it is recorded in the map, so a callback
        // arriving in between fails isValid and is ignored.
        ad.setDownloadListener(downloadListener);
        mTTAppDownloadListenerMap.put(CsjAdView.this, downloadListener);
    }

    /**
     * A null view gets nothing bound. On click the ad is counted as clicked first; type 2 or 3
     * then opens the web page route with the given title and url, type 1 starts a task for the url
     * with an empty completion callback, and any other type only records the click.
     */
    public void setAdClickListener(View view, final String title, final String url, final int type) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(v -> {
            adClicked(mAdInfo);
            switch (type) {
                case 2:
                case 3:
                    Bundle bundle = new Bundle();
                    bundle.putString("title", title);
                    bundle.putString("url", url);
                    bundle.putBoolean("isDarkFont", false);
                    bundle.putBoolean("isBlueStyle", true);
                    Router.navigate(mContext, "/app/WebpageActivity", bundle);
                    break;
                case 1:
                    TaskRequest taskRequest = new TaskRequest.Builder(mContext, url).build();
                    TaskManager.getInstance().start(taskRequest, new TaskCallback() {
                        @Override
                        public void taskEnd() {
                        }
                    });
                    break;
            }
        });
    }

    /**
     * Skips the style, app id and activity assignments of the other constructors, so those fields
     * keep their defaults.
     */
    public CsjAdView(Context context) {
        super(context);
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

}
