/*
 * Fills a single-image info-stream ad item. The constructor finds the views, puts random time and
 * view-count text into them and builds two Glide option sets. bindData sets the texts, loads the
 * image with the news or non-news set as AdsUtils decides at bind time, sets the logo and, when
 * allowed, applies dealAddCity. There is no news-style colour switch here, so time visibility and
 * label colours stay as laid out unless dealAddCity changes them.
 */
package com.quatatec.adengine.ad.view.adholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.helps.AdLogoHelper;
import com.quatatec.adengine.utils.AdsUtils;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.adengine.utils.RoundedCornersTransform;
import com.quatatec.adengine.widget.AdLogoView;

import unnamed.DensityUtil;

public class InfoStreamZtywAdViewHolder extends BaseAdViewHolder {

    public TextView tvTitle, tvSource, tvTime, tvViewcount, tvCreativeContent,tvSourceBottom;
    public ImageView imgOne;
    public AdLogoView adLogoView;
    public LinearLayout ll_info_stream_root;
    public View rel_content;
    public RequestOptions requestOptions,requestOptionsNews;
    /**
     * This field hides the inherited mContext of the same name. Code in this class reads this one,
     * which is why the constructor assigns it right after super.
     */
    public Context mContext;

    public InfoStreamZtywAdViewHolder(Context context, View view, AdInfo adInfo) {

        super(context, adInfo);
        mContext = context;

        tvTitle = view.findViewById(R.id.tv_title);
        tvSource = view.findViewById(R.id.tv_source);
        tvSourceBottom = view.findViewById(R.id.tv_source_bottom);
        adLogoView = view.findViewById(R.id.iv_ad_logo);
        imgOne = view.findViewById(R.id.img_one);
        tvCreativeContent = view.findViewById(R.id.tv_creative_content);
        tvTime = view.findViewById(R.id.tv_time);
        tvViewcount = view.findViewById(R.id.tv_viewcount);

        if (tvTime != null) {
            tvTime.setText(getRandowTime() + "分钟前");
        }
        if (tvViewcount != null) {
            tvViewcount.setText(getRandowViewCount() + "人浏览");
        }

        rel_content = view.findViewById(R.id.rel_content);
        ll_info_stream_root = view.findViewById(R.id.ll_info_stream_root);
        // When the non-news no-corners style applies, all four corner flags are false and the
        // non-news image is only cropped. Otherwise flags one and three are set with radius dip2px
        // of 7.
        boolean useUnNewsNoCornersStyle = AdsUtils.isUseUnNewsNoCornersStyle(adInfo);
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(mContext, DensityUtil.dip2px(mContext, 7));
        roundedCornersTransform.setNeedCorner(!useUnNewsNoCornersStyle, false, !useUnNewsNoCornersStyle, false);
        requestOptions = new RequestOptions()
                .placeholder(R.mipmap.img_ad_defalult_ztyw)
                .fallback(R.mipmap.img_ad_defalult_ztyw)
                .error(R.mipmap.img_ad_defalult_ztyw)
                .transforms(new CenterCrop(), roundedCornersTransform);


        // The news set rounds with all four flags and the smaller radius dip2px of 3, and has its
        // own default picture.
        RoundedCornersTransform roundedCornersTransForm_news = new RoundedCornersTransform(mContext, DensityUtil.dip2px(mContext, 3));
        roundedCornersTransForm_news.setNeedCorner(true, true, true, true);
        requestOptionsNews = new RequestOptions()
                .placeholder(R.mipmap.img_ad_defalult_ztyw_news)
                .fallback(R.mipmap.img_ad_defalult_ztyw_news)
                .error(R.mipmap.img_ad_defalult_ztyw_news)
                .transforms(new CenterCrop(), roundedCornersTransForm_news);
    }


    /**
     * 绑定数据
     */
    public void bindData(String imageUrl, String title, String content,String source) {

        if (tvTitle != null) {
            tvTitle.setText(title);
        }

        // tvSource shows the content argument; the source argument goes to tvSourceBottom.
        if (tvSource != null) {
            tvSource.setText(content);
        }

        if (tvSourceBottom != null) {
            tvSourceBottom.setText(source);
        }

        // The option set is chosen on each bind, so the same holder can switch between news and
        // non-news image styles.
        if (imgOne != null) {
            RequestOptions rop = requestOptions;
            if (AdsUtils.isUseNewsStyle(mAdInfo)){
                rop = requestOptionsNews;
            }
            GlideUtil.loadAdImage(mContext, imgOne, imageUrl, rop);
        }

        if (adLogoView != null) {
            adLogoView.setImageResource(AdLogoHelper.getLogoResourceId(mAdInfo));
        }

        // This runs after the texts and the image are bound, so its colours are the final ones.
        if (AdsUtils.canDealAddCity(mAdInfo)) {
            dealAddCity();
        }
    }

    /**
     * 设置白色背景及文字颜色
     */
    public void dealAddCity() {
        if (ll_info_stream_root != null) {
            // The two bottom-float positions keep their own background. Any other position gets
            // white, including a null one, since TextUtils.equals reports null as unequal to both
            // strings.
            final String position = mAdInfo.getPosition();
            //底部浮层 样式单独处理
            if (!TextUtils.equals(position, "M_365_home_bottomfloat") && !TextUtils.equals(position, "M_365_home_news_bottom")) {
                ll_info_stream_root.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }
        }

        // Text colours are applied at every position, the two bottom positions included.
        if (tvTitle!=null){
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_262626));
        }

        if (tvSource != null) {
            tvSource.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
        }

        if (tvTime != null) {
            tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
        }

        if (tvViewcount != null) {
            tvViewcount.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
        }

    }

    public AdLogoView getAdLogoView() {
        return adLogoView;
    }

    public ImageView getImgOne() {
        return imgOne;
    }

    public LinearLayout getLlInfoStreamRoot() {
        return ll_info_stream_root;
    }

    public View getRelContent() {
        return rel_content;
    }

    public TextView getTvCreativeContent() {
        return tvCreativeContent;
    }

    public TextView getTvSource() {
        return tvSource;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    /**
     * Only writes text; a layout without this view makes the call do nothing.
     */
    public void setCreativeContent(String creativeContent) {
        if (tvCreativeContent != null) {
            tvCreativeContent.setText(creativeContent);
        }
    }
}
