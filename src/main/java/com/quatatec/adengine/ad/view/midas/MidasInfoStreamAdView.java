/*
 * Renders one self-rendered feed ad by choosing one of four templates (big image, small image,
 * three images, video), filling it from the ad's SelfRenderBean and placing it as the only child
 * of mStreamRootView. initView must run first, because it inflates the templates and creates
 * lpCommon, and every other method uses them. parseAd is the entry point: it stores the ad, sets
 * isYlh from the ad source, then picks a template by ad style string, falling back to pattern
 * type. Each init method clears the root, attaches its template (wrapped in a NativeAdContainer
 * when isYlh), loads images, calls setCommonImgData and then sets decorations by position string.
 * EventBus delivers resume events that restart the bean's media.
 */
package com.quatatec.adengine.ad.view.midas;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.utils.DeviceUtils;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.adengine.utils.YLHMideaAdEvent;
import com.lorvivia.sdk.ad.entity.AdPatternType;
import com.lorvivia.sdk.ad.entity.SelfRenderBean;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class MidasInfoStreamAdView extends MidasAdView {

    /**
     * Shared match-parent width, wrap-content height params, reused every time a template or its
     * wrapper is added to the root.
     */
    public RelativeLayout.LayoutParams lpCommon;
    public RelativeLayout mStreamRootView;
    /**
     * The four templates are inflated once in initView and reused on every bind, so views not
     * reset by a later bind keep text or visibility from the earlier ad.
     */
    public View commonBigImgView;
    public View commonSmallImgView;
    public View commonThreeImgView;
    public View commonVideoAdView;
    /**
     * Last ad given to parseAd; the setAd* methods and the resume handler do nothing while it is
     * null.
     */
    public AdInfo adInfo = null;
    /**
     * True when the bean's getAdFrom() equals "youlianghui"; decides whether templates are wrapped
     * in NativeAdContainer and which ViewGroup setCommonImgData passes on.
     */
    public boolean isYlh = false;

    public MidasInfoStreamAdView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_info_stream_midas;
    }

    /**
     * Dispatches on the bean's AdPatternType; a pattern matching none of the four branches leaves
     * the root view as it was.
     */
    public void initAdData(final AdInfo adInfo) {
        SelfRenderBean selfRenderBean = adInfo.getSelfRenderBean();
        if (selfRenderBean.getAdPatternType() == AdPatternType.BIG_IMG_TYPE) { // 大图
            initBigPicAdData(adInfo);
        } else if (selfRenderBean.getAdPatternType() == AdPatternType.SMALL_IMG_TYPE) { // 小图
            initSmallPicAdData(adInfo);
        } else if (selfRenderBean.getAdPatternType() == AdPatternType.THREE_IMG_TYPE) { // 三图
            initThreePicAdData(adInfo);
        } else if (selfRenderBean.getAdPatternType() == AdPatternType.VIDEO_TYPE) { // 视频
            mStreamRootView.removeAllViews();
            FrameLayout.LayoutParams lp = null;
            if (isYlh) {
                // The flag passed to initVideoAdParam is true only for the five "365_info_adN"
                // positions; its result is used only in the isYlh path, otherwise lp stays null
                // when passed on.
                lp = initVideoAdParam(TextUtils.equals(adInfo.getPosition(), "365_info_ad1")
                        || TextUtils.equals(adInfo.getPosition(), "365_info_ad2")
                        || TextUtils.equals(adInfo.getPosition(), "365_info_ad3")
                        || TextUtils.equals(adInfo.getPosition(), "365_info_ad4")
                        || TextUtils.equals(adInfo.getPosition(), "365_info_ad5"));
                // The wrapper, not the template, becomes child 0 of the root, which is the child
                // setCommonImgData reads when isYlh.
                FrameLayout frameLayout = new NativeAdContainer(getContext());
                frameLayout.addView(commonVideoAdView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                mStreamRootView.addView(frameLayout, lpCommon);
            } else {
                mStreamRootView.addView(commonVideoAdView, lpCommon);
            }
            FrameLayout flVideoLayout = commonVideoAdView.findViewById(R.id.fl_video_layout);
            FrameLayout.LayoutParams videolp = (FrameLayout.LayoutParams) flVideoLayout.getLayoutParams();
            // Forces the video area to 200dp; for example, if one dp is 3px the height is set to
            // 600px.
            videolp.height = (int) DeviceUtils.dpToPixel(getContext(), 200);
            flVideoLayout.setLayoutParams(videolp);
            if (flVideoLayout != null) {
                View videoLayout = selfRenderBean.getVideoView(flVideoLayout);
                if (videoLayout != null  ) {
                    // A video view that already has a parent is left where it is, so nothing is
                    // added to flVideoLayout in that case.
                    if(videoLayout.getParent() == null) {
                        // 填充之前先清理viewgroup，否则可能ViewGroup already has a child  异常
                        flVideoLayout.removeAllViews();
                        flVideoLayout.addView(videoLayout);
                    }
                }
            }
            TextView tvTime = commonVideoAdView.findViewById(R.id.tv_time);
            RelativeLayout relTimeBottom = commonVideoAdView.findViewById(R.id.rel_time_bottom);
            RelativeLayout relAddDes = commonVideoAdView.findViewById(R.id.rel_ad_des);
            // Position decides decoration: the five info positions show the time row with a random
            // view count and minutes-ago text on a dark background; "365_appback" hides the row on
            // a padded white background; any other position does the same and also shows the close
            // icon.
            if (TextUtils.equals(adInfo.getPosition(), "365_info_ad1")
                    || TextUtils.equals(adInfo.getPosition(), "365_info_ad2")
                    || TextUtils.equals(adInfo.getPosition(), "365_info_ad3")
                    || TextUtils.equals(adInfo.getPosition(), "365_info_ad4")
                    || TextUtils.equals(adInfo.getPosition(), "365_info_ad5")) {
                relTimeBottom.setVisibility(View.VISIBLE);
                TextView tvSource = commonVideoAdView.findViewById(R.id.tv_source);
                tvSource.setText(getRandowViewCount() + "人浏览");
                tvTime.setText(getRandowTime() + "分钟前");
                relAddDes.setBackgroundResource(R.drawable.ads_rect_dark_bg);
            } else if (TextUtils.equals(adInfo.getPosition(), "365_appback")) {
                relTimeBottom.setVisibility(View.GONE);
                relAddDes.setBackgroundResource(R.drawable.ads_rect_padding8_white_bg);
            } else {
                ImageView ivClose = (ImageView) commonVideoAdView.findViewById(R.id.iv_close);
                ivClose.setVisibility(View.VISIBLE);
                relTimeBottom.setVisibility(View.GONE);
                relAddDes.setBackgroundResource(R.drawable.ads_rect_padding8_white_bg);
            }
            // Runs after the template is attached, because in the isYlh case setCommonImgData
            // fetches root child 0.
            setCommonImgData(this, lp, selfRenderBean, commonVideoAdView);
        }
    }

    /**
     * Binds the big image template; the lp computed for youlianghui ads depends on whether the
     * position is one of the five info slots.
     */
    public void initBigPicAdData(final AdInfo adInfo) {
        SelfRenderBean selfRenderBean = adInfo.getSelfRenderBean();
        FrameLayout.LayoutParams lp = null;
        mStreamRootView.removeAllViews();
        if (isYlh) {
            lp = initBigImgParam(TextUtils.equals(adInfo.getPosition(), "365_info_ad1")
                    || TextUtils.equals(adInfo.getPosition(), "365_info_ad2")
                    || TextUtils.equals(adInfo.getPosition(), "365_info_ad3")
                    || TextUtils.equals(adInfo.getPosition(), "365_info_ad4")
                    || TextUtils.equals(adInfo.getPosition(), "365_info_ad5"));
            FrameLayout frameLayout = new NativeAdContainer(getContext());
            frameLayout.addView(commonBigImgView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mStreamRootView.addView(frameLayout, lpCommon);
        } else {
            mStreamRootView.addView(commonBigImgView, lpCommon);
        }

        ImageView imgOne = commonBigImgView.findViewById(R.id.iv_big_img);
        loadImg(selfRenderBean.getImgUrl(), imgOne);
        setCommonImgData(this, lp, selfRenderBean, commonBigImgView);
        // Bounds the image by a 1280-wide aspect on the usable width (screen minus 16dp): for
        // example, a 1080px screen with 16dp = 48px gives 1032, a minimum height of 1032*720/1280
        // = 580 and a maximum of 1032*831/1280 = 669 after truncation.
        imgOne.setMinimumHeight((int) ((DeviceUtils.getScreenWidth(getContext()) - DeviceUtils.dpToPixel(getContext(), 16)) * 720 / 1280));
        imgOne.setMaxHeight((int) ((DeviceUtils.getScreenWidth(getContext()) - DeviceUtils.dpToPixel(getContext(), 16)) * 831 / 1280));
        //信息流 底部来源 和 标题
        TextView tvSourceBottom = commonBigImgView.findViewById(R.id.tv_source_bottom);
        RelativeLayout rel_time_bottom = commonBigImgView.findViewById(R.id.rel_time_bottom);
        TextView tvTime = commonBigImgView.findViewById(R.id.tv_time);
        RelativeLayout rel_ad_des = commonBigImgView.findViewById(R.id.rel_ad_des);
        // Bottom label uses the source, else the title; if both are empty the label keeps whatever
        // the reused template showed before.
        if (!TextUtils.isEmpty(selfRenderBean.getSource())) {
            tvSourceBottom.setText(selfRenderBean.getSource());
        } else if (!TextUtils.isEmpty(selfRenderBean.getTitle())) {
            tvSourceBottom.setText(selfRenderBean.getTitle());
        }
        // Same position rules as the video branch, except that the non-info positions use
        // ads_rect_white_bg rather than the padded white background.
        if (TextUtils.equals(adInfo.getPosition(), "365_info_ad1")
                || TextUtils.equals(adInfo.getPosition(), "365_info_ad2")
                || TextUtils.equals(adInfo.getPosition(), "365_info_ad3")
                || TextUtils.equals(adInfo.getPosition(), "365_info_ad4")
                || TextUtils.equals(adInfo.getPosition(), "365_info_ad5")) {
            rel_time_bottom.setVisibility(View.VISIBLE);
            TextView tvSource = commonBigImgView.findViewById(R.id.tv_source);
            tvSource.setText(getRandowViewCount() + "人浏览");
            tvTime.setText(getRandowTime() + "分钟前");
            rel_ad_des.setBackgroundResource(R.drawable.ads_rect_dark_bg);
        } else if (TextUtils.equals(adInfo.getPosition(), "365_appback")) {
            rel_time_bottom.setVisibility(View.GONE);
            rel_ad_des.setBackgroundResource(R.drawable.ads_rect_white_bg);
        } else {
            ImageView ivClose = commonBigImgView.findViewById(R.id.iv_close);
            ivClose.setVisibility(View.VISIBLE);
            rel_time_bottom.setVisibility(View.GONE);
            rel_ad_des.setBackgroundResource(R.drawable.ads_rect_white_bg);
        }
    }

    /**
     * Binds the small image template; unlike the other image layouts, it changes no background and
     * passes the whole AdInfo to initSmallImgParam.
     */
    public void initSmallPicAdData(final AdInfo adInfo) {
        SelfRenderBean selfRenderBean = adInfo.getSelfRenderBean();
        FrameLayout.LayoutParams lp = null;
        mStreamRootView.removeAllViews();

        if (isYlh) {
            lp = initSmallImgParam(adInfo);
            FrameLayout frameLayout = new NativeAdContainer(getContext());
            frameLayout.addView(commonSmallImgView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mStreamRootView.addView(frameLayout, lpCommon);
        } else {
            mStreamRootView.addView(commonSmallImgView, lpCommon);
        }
        ImageView imgOne = commonSmallImgView.findViewById(R.id.img_one);
        loadImg(selfRenderBean.getImgUrl(), imgOne);
        setCommonImgData(this, lp, selfRenderBean, commonSmallImgView);

        TextView tvSourceBottom = commonSmallImgView.findViewById(R.id.tv_source_bottom);
        RelativeLayout rel_time_bottom = commonSmallImgView.findViewById(R.id.rel_time_bottom);
        TextView tvTime = commonSmallImgView.findViewById(R.id.tv_time);
        if (!TextUtils.isEmpty(selfRenderBean.getSource())) {
            tvSourceBottom.setText(selfRenderBean.getSource());
        } else if (!TextUtils.isEmpty(selfRenderBean.getTitle())) {
            tvSourceBottom.setText(selfRenderBean.getTitle());
        }
        // Info positions show the time row with random view count and minutes; "365_appback" hides
        // it; others hide it and show the close icon.
        if (TextUtils.equals(adInfo.getPosition(), "365_info_ad1")
                || TextUtils.equals(adInfo.getPosition(), "365_info_ad2")
                || TextUtils.equals(adInfo.getPosition(), "365_info_ad3")
                || TextUtils.equals(adInfo.getPosition(), "365_info_ad4")
                || TextUtils.equals(adInfo.getPosition(), "365_info_ad5")) {
            rel_time_bottom.setVisibility(View.VISIBLE);
            TextView tvSource = commonSmallImgView.findViewById(R.id.tv_source);
            tvSource.setText(getRandowViewCount() + "人浏览");
            tvTime.setText(getRandowTime() + "分钟前");
        } else if (TextUtils.equals(adInfo.getPosition(), "365_appback")) {
            rel_time_bottom.setVisibility(View.GONE);
        } else {
            ImageView ivClose = commonSmallImgView.findViewById(R.id.iv_close);
            ivClose.setVisibility(View.VISIBLE);
            rel_time_bottom.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the three image template; initThreeImgParam takes no position, so its lp does not vary
     * by slot.
     */
    public void initThreePicAdData(final AdInfo adInfo) {
        SelfRenderBean selfRenderBean = adInfo.getSelfRenderBean();
        FrameLayout.LayoutParams lp = null;
        mStreamRootView.removeAllViews();
        if (isYlh) {
            lp = initThreeImgParam();
            FrameLayout frameLayout = new NativeAdContainer(getContext());
            frameLayout.addView(commonThreeImgView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mStreamRootView.addView(frameLayout, lpCommon);
        } else {
            mStreamRootView.addView(commonThreeImgView, lpCommon);
        }
        // Checked after the template is already attached, so a dead activity leaves the template
        // in the root with no images or common data bound.
        if (getContext() instanceof Activity) {
            if (!GlideUtil.isActivityAlive((Activity) getContext())) {
                return;
            }
        }
        // Image choice: a null or empty list puts imgUrl, if non-empty, in all three slots; one or
        // two entries repeat the first; three or more use the first three in order and ignore the
        // rest.
        if (selfRenderBean.getImgList() != null) {
            if (selfRenderBean.getImgList().size() == 0) {
                String imgUrl = selfRenderBean.getImgUrl();
                if (!TextUtils.isEmpty(imgUrl)) {
                    ImageView imgOne = commonThreeImgView.findViewById(R.id.img_one);
                    loadImg(imgUrl, imgOne);
                    ImageView imgTwo = commonThreeImgView.findViewById(R.id.img_two);
                    loadImg(imgUrl, imgTwo);
                    ImageView imgThree = commonThreeImgView.findViewById(R.id.img_three);
                    loadImg(imgUrl, imgThree);
                }
            } else if (selfRenderBean.getImgList().size() == 1 || selfRenderBean.getImgList().size() == 2) {
                ImageView imgOne = commonThreeImgView.findViewById(R.id.img_one);
                loadImg(selfRenderBean.getImgList().get(0), imgOne);
                ImageView imgTwo = commonThreeImgView.findViewById(R.id.img_two);
                loadImg(selfRenderBean.getImgList().get(0), imgTwo);
                ImageView imgThree = commonThreeImgView.findViewById(R.id.img_three);
                loadImg(selfRenderBean.getImgList().get(0), imgThree);
            } else {
                ImageView imgOne = commonThreeImgView.findViewById(R.id.img_one);
                loadImg(selfRenderBean.getImgList().get(0), imgOne);
                ImageView imgTwo = commonThreeImgView.findViewById(R.id.img_two);
                loadImg(selfRenderBean.getImgList().get(1), imgTwo);
                ImageView imgThree = commonThreeImgView.findViewById(R.id.img_three);
                loadImg(selfRenderBean.getImgList().get(2), imgThree);
            }
        } else {
            String imgUrl = selfRenderBean.getImgUrl();
            if (!TextUtils.isEmpty(imgUrl)) {
                ImageView imgOne = commonThreeImgView.findViewById(R.id.img_one);
                loadImg(imgUrl, imgOne);
                ImageView imgTwo = commonThreeImgView.findViewById(R.id.img_two);
                loadImg(imgUrl, imgTwo);
                ImageView imgThree = commonThreeImgView.findViewById(R.id.img_three);
                loadImg(imgUrl, imgThree);
            }
        }
        setCommonImgData(this, lp, selfRenderBean, commonThreeImgView);
        // Sizes all three slots equally after loading, through setImageLayoutParams.
        setImageLayoutParams(commonThreeImgView.findViewById(R.id.img_one));
        setImageLayoutParams(commonThreeImgView.findViewById(R.id.img_two));
        setImageLayoutParams(commonThreeImgView.findViewById(R.id.img_three));
        TextView tvTime = commonThreeImgView.findViewById(R.id.tv_time);
        TextView tvViewCount = commonThreeImgView.findViewById(R.id.tv_view_count);
        // Info positions show random minutes-ago and view-count text with grey source text;
        // "365_appback" and other positions hide both and use the darker source color, and only
        // the other positions show the top close icon.
        if (TextUtils.equals(adInfo.getPosition(), "365_info_ad1")
                || TextUtils.equals(adInfo.getPosition(), "365_info_ad2")
                || TextUtils.equals(adInfo.getPosition(), "365_info_ad3")
                || TextUtils.equals(adInfo.getPosition(), "365_info_ad4")
                || TextUtils.equals(adInfo.getPosition(), "365_info_ad5")) {
            tvTime.setText(getRandowTime() + "分钟前");
            tvTime.setVisibility(View.VISIBLE);
            TextView tvSource = commonThreeImgView.findViewById(R.id.tv_source);
            tvSource.setTextColor(getResources().getColor(R.color.color_B7B7B7));
            tvViewCount.setText(getRandowViewCount() + "人浏览");
            tvViewCount.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(adInfo.getPosition(), "365_appback")) {
            ImageView ivCloseBottom = commonThreeImgView.findViewById(R.id.iv_close_bottom);
            ivCloseBottom.setVisibility(View.GONE);
            tvTime.setVisibility(View.GONE);
            TextView tvSource = commonThreeImgView.findViewById(R.id.tv_source);
            tvSource.setTextColor(getResources().getColor(R.color.color_616161));
            tvViewCount.setVisibility(View.GONE);
        } else {
            ImageView ivClose = commonThreeImgView.findViewById(R.id.iv_close);
            ivClose.setVisibility(View.VISIBLE);
            ImageView ivCloseBottom = commonThreeImgView.findViewById(R.id.iv_close_bottom);
            ivCloseBottom.setVisibility(View.GONE);
            tvTime.setVisibility(View.GONE);
            TextView tvSource = commonThreeImgView.findViewById(R.id.tv_source);
            tvSource.setTextColor(getResources().getColor(R.color.color_616161));
            tvViewCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        mStreamRootView = findViewById(R.id.midas_stream_root_view);

        commonBigImgView = LayoutInflater.from(getContext()).inflate(R.layout.item_midas_ad_big_img, null, false);
        commonSmallImgView = LayoutInflater.from(getContext()).inflate(R.layout.item_midas_ad_small_img, null, false);
        commonThreeImgView = LayoutInflater.from(getContext()).inflate(R.layout.item_midas_ad_three_img, null, false);
        commonVideoAdView = LayoutInflater.from(getContext()).inflate(R.layout.item_midas_ad_video_layout, null, false);
        lpCommon = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        this.adInfo = adInfo;
        SelfRenderBean selfRenderBean = adInfo.getSelfRenderBean();
        if (selfRenderBean == null) {
            return false;
        }
        // Must be set before any init method runs, since they all branch on it.
        isYlh = TextUtils.equals("youlianghui", selfRenderBean.getAdFrom());
        // The video path is taken before the activity liveness check, so video ads bind even when
        // the host activity is finishing.
        if (selfRenderBean != null && selfRenderBean.getAdPatternType() == AdPatternType.VIDEO_TYPE) {
            initAdData(adInfo);
            return false;
        } else {
            if (getContext() instanceof Activity) {
                if (!GlideUtil.isActivityAlive((Activity) getContext())) {
                    return false;
                }
            }
            // Ad style string takes priority over pattern type, and an unknown style falls back to
            // initAdData, which uses the pattern type; for example, style "feed_pic_big_178"
            // renders the big template even if the pattern is SMALL_IMG_TYPE.
            if (TextUtils.equals("feed_pic_3small_152", adInfo.getAdStyle())) { // 三图
                initThreePicAdData(adInfo);
            } else if (TextUtils.equals("feed_pic_big_178", adInfo.getAdStyle())) { // 大图
                initBigPicAdData(adInfo);
            } else if (TextUtils.equals("feed_pic_left_small_152", adInfo.getAdStyle())) { // 小图
                initSmallPicAdData(adInfo);
            } else {
                initAdData(adInfo);
            }
        }
        return true;
    }

    @Override
    @Subscriber(mode = ThreadMode.MAIN)
    public void refreshYLHMediaAdState(YLHMideaAdEvent event) {
        if (event.getIsResume()) {
            if (adInfo != null && adInfo.getSelfRenderBean() != null) {
                Log.e("QQQ", "refreshYLHMediaAdState::onResume****" + adInfo.getPosition());
                adInfo.getSelfRenderBean().onResume();
            }

        }
    }

    /**
     * These three forward exposure, click and close reporting to the inherited handlers only once
     * an ad has been parsed.
     */
    public void setAdExposed() {
        if (adInfo != null) {
            adExposed(adInfo);
        }
    }

    public void setAdClicked() {
        if (adInfo != null) {
            adClicked(adInfo);
        }
    }

    public void setAdClosed() {
        if (adInfo != null) {
            adClose(adInfo);
        }
    }

    /**
     * Picks the container for the shared binding: with isYlh it is root child 0 (the
     * NativeAdContainer wrapper); otherwise it is the root itself. It then delegates to the
     * AbsMidasView singleton with the current adInfo.
     */
    public void setCommonImgData(MidasInfoStreamAdView midasAdView, FrameLayout.LayoutParams lp, SelfRenderBean selfRenderBean, View commonAdView) {
        ViewGroup viewGroup;
        if (isYlh) {
            viewGroup = (ViewGroup) mStreamRootView.getChildAt(0);
        } else {
            viewGroup = mStreamRootView;
        }
        AbsMidasView.getInstance().setCommonData(adInfo, midasAdView, getContext(), commonAdView, selfRenderBean, lp, viewGroup);
    }

    /**
     * Sizes a slot to a third of the screen width minus 26dp, with height width/1.78; for example,
     * a 1080px screen where 26dp = 78px gives width (1080-78)/3 = 334 and height 187. The image's
     * parent must use LinearLayout.LayoutParams or the cast fails.
     */
    public void setImageLayoutParams(ImageView imageView) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        lp.width = (int) ((DeviceUtils.getScreenWidth(getContext()) - DeviceUtils.dpToPixel(getContext(), 26)) / 3);
        lp.height = (int) (lp.width / 1.78);
        imageView.setLayoutParams(lp);
    }
}
