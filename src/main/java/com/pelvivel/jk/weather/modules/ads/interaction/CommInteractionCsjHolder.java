/*
 * Base holder for an interstitial-style native ad from the TTNativeAd SDK. The constructor binds
 * the views in the given layout, builds a statistics event from the entry, source and position
 * strings, prepares the main-image options and then fills the views through setData2. setData2
 * wires the close button, loads the ad logo, registers the click and creative views with the ad
 * and loads the main image. Subclasses add their own views through the addClickViews and
 * addCreativeViews hooks. showAd then makes the image and root visible, and closeAd reports the
 * close and notifies the listener given to setCloseListener.
 */
package com.pelvivel.jk.weather.modules.ads.interaction;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.statistics.ad.StatisticEvent;
import com.pelvivel.jk.weather.statistics.ad.StatisticUtils;
import com.jess.arms.utils.ThirdViewUtil;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.CsjInteractionListener;
import unnamed.InteractionCloseListener;
import unnamed.LogUtils2;
import unnamed.RoundedCornerTransform;

public abstract class CommInteractionCsjHolder {

    public static final String TAG = "CommInteractionCsjHolde";

    /**
     * These four views are bound in the constructor before any method reads them.
     */
    @BindView(R.id.iv_ad_logo)
    public ImageView ivAdLogo;
    @BindView(R.id.iv_close_interaction)
    public ImageView ivCloseInteraction;
    @BindView(R.id.ll_native_ad_root)
    public LinearLayout llNativeAdRoot;
    @BindView(R.id.iv_ad_src)
    public ImageView ivAdSrc;

    /**
     * Options for the main image: one shared placeholder, fallback and error drawable plus a
     * rounded-corner transform, built before setData2 so loadImage can apply them.
     */
    public RequestOptions imageOptions;

    public InteractionCloseListener closeListener;            // 插屏广告的 关闭监听

    public Activity activity;
    /**
     * Glide manager tied to the activity, used for both the logo and the main image.
     */
    public RequestManager requestManager;
    /**
     * Views handed to the SDK as click views; rebuilt on every setData2 call, starting with
     * ivAdSrc and then extended by addClickViews.
     */
    public List<View> clickViews;
    /**
     * Views handed to the SDK as creative views; empty in this class and filled only by
     * addCreativeViews.
     */
    public List<View> creativeViews;
    /**
     * Statistics record for this ad, reported by closeAd when the user closes it.
     */
    public StatisticEvent statisticEvent;

    public CommInteractionCsjHolder(@NonNull View rootLayoutView, @NonNull Activity context, @NonNull TTNativeAd data,
                                    @NonNull String fromEntry, @NonNull String sourceType, @NonNull String adPosition) {
        this.activity = context;
        // Binding must come first: setData2, called at the end, reads the views, and subclass
        // overrides of setData2 read their own bound fields inside this constructor. Those
        // subclass fields are assigned before the subclass constructor body runs, so giving them
        // an initializer would reset them once super returns.
        ThirdViewUtil.bindTarget(this, rootLayoutView);
        requestManager = Glide.with(context);

        // The fourth argument marks the event as coming from csj; the title and ad type are then
        // copied from the ad.
        statisticEvent = StatisticUtils.getStatisticEvent(fromEntry, sourceType, adPosition, "csj");
        statisticEvent.ad_title = data.getTitle();
        StatisticUtils.setCsjAdTypeWithStatisticEvent(data, statisticEvent);

        // Must precede setData2 because loadImage applies imageOptions; a subclass override of
        // initRequestOptions runs here as well.
        initRequestOptions();
        setData2(data);
    }


    /**
     * 设置广告关闭监听.
     *
     * @param closeListener 插屏广告的 关闭监听
     */
    public void setCloseListener(InteractionCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public void setData2(@NonNull TTNativeAd data) {
        LogUtils2.log(TAG, "CommInteractionCsjHolde->setData(): ");
        // The close button always goes through closeAd, which does nothing when no listener is
        // set.
        ivCloseInteraction.setOnClickListener(v -> closeAd());

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // The SDK hands the logo over as a Bitmap, so it is encoded to PNG bytes for Glide;
            // PNG ignores the quality value of 100. If the logo is null, compress throws and the
            // catch below leaves ivAdLogo unloaded while the rest of setData2 still runs.
            Bitmap adLogo = data.getAdLogo();
            adLogo.compress(Bitmap.CompressFormat.PNG, 100, baos);
            requestManager.load(baos.toByteArray()).into(ivAdLogo);
        } catch (Exception e) {
            // 广告 logo 获取或压缩失败时忽略
        } finally {
            try {
                baos.close();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        registerInteractionViews(data);
        loadImage(data);
    }

    public void closeAd() {
        // The close statistic is only sent together with the callback, so a close click without a
        // listener is neither recorded nor acted on.
        if (null != closeListener) {
            StatisticUtils.adClose(statisticEvent);
            closeListener.onClickClose();
        }
    }

    public void initRequestOptions() {
        // getDimension returns the 12dp dimension as a float in pixels for the current screen.
        float cornerRadius12 = activity.getResources().getDimension(R.dimen.interaction_ad_corner_12dp);
        RoundedCornerTransform roundedCornerTransform = new RoundedCornerTransform(activity, cornerRadius12);
        // Only the first two of the four corner flags are set.
        roundedCornerTransform.setCorners(true, true, false, false);

        imageOptions = new RequestOptions()
                .placeholder(R.mipmap.interaction_ad_default_image_text)
                .fallback(R.mipmap.interaction_ad_default_image_text)
                .error(R.mipmap.interaction_ad_default_image_text)
                .transforms(roundedCornerTransform);
    }

    /**
     * 展示广告.
     */
    public void showAd() {
        // The finishing check runs first, so a background-thread call while the activity finishes
        // returns quietly instead of throwing.
        if(activity.isFinishing()) {
            return;
        }
        // Any other call off the main thread throws IllegalStateException before touching the
        // views.
        if (!(Looper.getMainLooper() == Looper.myLooper())) {
            throw new IllegalStateException("不能在子线程调用 TTInteractionAd.showInteractionAd");
        }

        ivAdSrc.setVisibility(View.VISIBLE);
        llNativeAdRoot.setVisibility(View.VISIBLE);
    }

    /**
     * 加载广告主图.
     */
    public void loadImage(TTNativeAd ad) {
        // A null ad, a missing or empty image list, a null first image, an empty URL or an image
        // that fails isValid each leave ivAdSrc as it is.
        if (ad == null) {
            return;
        }

        if (ad.getImageList() == null || ad.getImageList().isEmpty()) {
            return;
        }

        TTImage image = ad.getImageList().get(0);
        if (image == null) {
            return;
        }

        // 默认选取第一张图片进行展示
        if (!TextUtils.isEmpty(image.getImageUrl()) && image.isValid()) {
            // thumbnail(0.1f) shows a copy at a tenth of full size while the full image loads.
            requestManager
                    .asBitmap()
                    .load(image.getImageUrl())
                    .thumbnail(0.1f)
                    .apply(imageOptions)
                    .into(ivAdSrc);
        }
    }


    private void registerInteractionViews(TTNativeAd ad) {
        // Recreated on every call, so each registration starts from ivAdSrc plus whatever
        // addClickViews appends.
        clickViews = new ArrayList<>();
        clickViews.add(ivAdSrc);
        addClickViews();

        creativeViews = new ArrayList<>();
        addCreativeViews();

        // llNativeAdRoot is the container, null goes in the fourth slot, and the listener is built
        // with this holder.
        ad.registerViewForInteraction(llNativeAdRoot, clickViews, creativeViews, null,
                new CsjInteractionListener(this));
    }

    /**
     * Hook called from registerInteractionViews once clickViews holds ivAdSrc; implementations
     * append to clickViews.
     */
    public abstract void addClickViews();

    /**
     * Hook called right after creativeViews is created empty; implementations append to it.
     */
    public abstract void addCreativeViews();

}
