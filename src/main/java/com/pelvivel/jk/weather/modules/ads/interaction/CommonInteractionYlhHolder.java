/*
 * Base holder for an interstitial-style native ad from NativeUnifiedADData. The constructor binds
 * the layout views, creates a statistics event, computes the layout params passed to bindAdToView,
 * builds three sets of image options and then fills the views through setData3. setData3 wires the
 * close button, binds the container and creative views to the ad, attaches the event listener,
 * loads the main image and hands the action button to the subclass. Subclasses supply extra
 * creative views and the button binding, and may override the logo placement and the image
 * loading. setActionText picks the button label from the ad's app flag and app status.
 */
package com.pelvivel.jk.weather.modules.ads.interaction;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.statistics.ad.StatisticEvent;
import com.pelvivel.jk.weather.statistics.ad.StatisticUtils;
import com.jess.arms.utils.ThirdViewUtil;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtil3;
import unnamed.InteractionCloseListener;
import unnamed.RoundedCornerTransform;
import unnamed.YlhEventListener;
import unnamed.YlhImageUrlHelper;

public abstract class CommonInteractionYlhHolder {
    public static final String TAG = "CommonInteractionYlhHolder";

    @BindView(R.id.iv_close_interaction)
    public ImageView ivCloseInteraction;
    @BindView(R.id.ll_native_ad_root)
    public LinearLayout llNativeAdRoot;
    @BindView(R.id.fl_native_ad_container)
    public NativeAdContainer nativeAdContainer;
    @BindView(R.id.iv_ad_src)
    public ImageView ivAdSrc;

    @BindView(R.id.iv_ad_logo)
    public ImageView ivAdLogo;

    public InteractionCloseListener closeListener;            // 插屏广告的 关闭监听

    public Activity activity;
    public RequestManager requestManager;
    public RequestOptions imageOptions;
    /**
     * Same rounded transform as imageOptions, with icon-specific placeholder drawables.
     */
    public RequestOptions smallIconOptions;
    public RequestOptions bigIconOptions;
    public List<View> creativeViews;

    public StatisticEvent statisticEvent;

    /**
     * Layout params passed to bindAdToView, sized from logoWidth and logoHeight and set by
     * initLayoutParams before setData3 runs.
     */
    public FrameLayout.LayoutParams layoutParams;

    public CommonInteractionYlhHolder(@NonNull View rootLayoutView, @NonNull Activity context, @NonNull NativeUnifiedADData data,
                                      @NonNull String fromEntry, @NonNull String sourceType, @NonNull String adPosition) {
        this.activity = context;
        // Binding must come first because setData3, called at the end, and the subclass overrides
        // of it read the bound views during this constructor.
        ThirdViewUtil.bindTarget(this, rootLayoutView);
        requestManager = Glide.with(context);

        statisticEvent = StatisticUtils.getStatisticEvent(fromEntry, sourceType, adPosition, "ylh");
        statisticEvent.setYlhAdType(data);

        // Both must run before setData3, which passes layoutParams to bindAdToView and
        // imageOptions to loadImage; subclass overrides of either run here too.
        initLayoutParams(activity);
        initRequestOptions();
        setData3(data);
    }

    public static String getTag() {
        return TAG;
    }

    public void setData3(@NonNull NativeUnifiedADData data) {
        // The close button always goes through closeAd, which does nothing when no listener is
        // set.
        ivCloseInteraction.setOnClickListener(v -> {
            closeAd();
        });

        // The list always starts with ivAdSrc and nativeAdContainer; addCreativeViews then appends
        // the subclass views so the list is complete before it is bound.
        creativeViews = new ArrayList<>();
        creativeViews.add(ivAdSrc);
        creativeViews.add(nativeAdContainer);
        addCreativeViews();
        // A failing bind is printed and swallowed, so the listener, image and button are still set
        // up afterwards.
        try {
            data.bindAdToView(activity, nativeAdContainer, layoutParams, creativeViews);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Attaches a YlhEventListener built from this holder and the ad.
        setEventListener(data, "", "");
        loadImage(data);
        // The button hook runs last, after the ad has been bound and the image requested.
        bindActionButton(data);
    }

    public abstract void addCreativeViews();

    /**
     * Hook for the subclass to label its action button, called at the end of setData3.
     */
    public abstract void bindActionButton(NativeUnifiedADData data);

    public void closeAd() {
        // The close statistic is only sent together with the callback, so without a listener a
        // close click is neither recorded nor acted on.
        if (null != closeListener) {
            StatisticUtils.adClose(statisticEvent);
            closeListener.onClickClose();
        }
    }

    public void initRequestOptions() {
        float cornerRadius12 = activity.getResources().getDimension(R.dimen.interaction_ad_corner_12dp);
        RoundedCornerTransform roundedCornerTransform = new RoundedCornerTransform(activity, cornerRadius12);
        // Only the first two of the four corner flags are set; this one transform instance is
        // shared by all three option sets.
        roundedCornerTransform.setCorners(true, true, false, false);

        imageOptions = new RequestOptions()
                .placeholder(R.mipmap.interaction_ad_default_image_text)
                .fallback(R.mipmap.interaction_ad_default_image_text)
                .error(R.mipmap.interaction_ad_default_image_text)
                .transforms(roundedCornerTransform);

        smallIconOptions = new RequestOptions()
                .placeholder(R.mipmap.interaction_ad_small_icon)
                .fallback(R.mipmap.interaction_ad_small_icon)
                .error(R.mipmap.interaction_ad_small_icon)
                .transforms(roundedCornerTransform);

        bigIconOptions = new RequestOptions()
                .placeholder(R.mipmap.interaction_ad_big_icon)
                .fallback(R.mipmap.interaction_ad_big_icon)
                .error(R.mipmap.interaction_ad_big_icon)
                .transforms(roundedCornerTransform);
    }

    /**
     * 展示广告.
     */
    public void showAd() {
        // There is no main-thread check here; only a finishing activity keeps the views from
        // becoming visible.
        if(activity.isFinishing()) {
            return;
        }

        ivAdSrc.setVisibility(View.VISIBLE);
        llNativeAdRoot.setVisibility(View.VISIBLE);
    }


    /**
     * 设置广告关闭监听.
     *
     * @param closeListener 插屏广告的 关闭监听
     */
    public void setCloseListener(InteractionCloseListener closeListener) {
        this.closeListener = closeListener;
    }


    public void initLayoutParams(Context context) {
        int logoWidth = DensityUtil3.dp2px(context, 26.0F);
        int logoHeight = DensityUtil3.dp2px(context, 10.0F);
        //右上和右下的图标布局不同
        layoutParams = new FrameLayout.LayoutParams(logoWidth, logoHeight);
        // The 26 by 10 dp logo box is pinned to the right and top.
        layoutParams.gravity = Gravity.RIGHT | Gravity.TOP;
        // The top margin pushes the box down so its bottom edge meets the bottom of the image
        // height: with an image height of 200 px and a logo height of 30 px the margin is 170 px.
        // The int cast truncates the float dimension.
        layoutParams.topMargin = (int) (context.getResources().getDimension(R.dimen.interaction_ad_img_height) - logoHeight);
    }


    /**
     * 加载广告主图.
     */
    public void loadImage(@NonNull NativeUnifiedADData ad) {
        // An empty URL from the helper leaves ivAdSrc unchanged; otherwise a tenth-size thumbnail
        // shows first and imageOptions supplies the placeholder and corners.
        String imageUrl = YlhImageUrlHelper.getImageUrl(ad);
        if (!TextUtils.isEmpty(imageUrl)) {
            requestManager
                    .asBitmap()
                    .load(imageUrl)
                    .thumbnail(0.1f)
                    .apply(imageOptions)
                    .into(ivAdSrc);
        }
    }

    public void setEventListener(NativeUnifiedADData ad, String sourceType, String fromEntry) {
        // Registers a YlhEventListener built from this holder and the ad as the ad's event
        // listener.
        ad.setNativeAdEventListener(new YlhEventListener(this, ad));
    }

    public void setActionText(@NonNull TextView btnLook, NativeUnifiedADData ad) {
        // Ads that are not app ads always get the details label, whatever their status.
        if (!ad.isAppAd()) {
            btnLook.setText("查看详情");
            return;
        }


        // The status chooses the label: 0, 4 and 16 share one label, 8, 1 and 2 each get their
        // own, and 32 and any unlisted value share the details label used for non-app ads.
        switch (ad.getAppStatus()) {
            case 0:
            case 4:
                btnLook.setText("立即下载");
                break;
            case 8:
                btnLook.setText("立即安装");
                break;
            case 1:
                btnLook.setText("立即启动");
                break;
            case 2:
                btnLook.setText("立即更新");
                break;
            case 16:
                btnLook.setText("立即下载");
                break;
            default:
            case 32:
                btnLook.setText("查看详情");
                break;
        }
    }
}
