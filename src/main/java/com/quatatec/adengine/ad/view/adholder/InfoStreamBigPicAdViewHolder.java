/*
 * Fills a large-picture information-stream ad card. The constructor finds the views, writes the
 * time and view-count labels once, and builds Glide options with center-crop and 3dp corners.
 * bindData sets the texts, loads the picture and sizes it with a side interval that depends on the
 * ad position. It then applies the news style, which can in turn apply the add-city colors. The
 * add-city colors are applied last, so they override the news-style colors.
 */
package com.quatatec.adengine.ad.view.adholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.helps.AdLogoHelper;
import com.quatatec.adengine.utils.AdsUtils;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.adengine.widget.AdLogoView;

import unnamed.DensityUtil2;

/**
 * Desc: 信息流广告卡片 big pic
 */
public class InfoStreamBigPicAdViewHolder extends BaseAdViewHolder {

    public LinearLayout ll_info_stream_root;
    public TextView tvTitle;
    public TextView tvSource;
    public AdLogoView adLogoView;
    public TextView     tvTime;
    public TextView     tvViewcount;
    public ImageView ivBigImg;
    public TextView tvCreativeContent;

    public RequestOptions requestOptions;

    public InfoStreamBigPicAdViewHolder(Context context, View view, AdInfo adInfo) {
        super(context, adInfo);

        tvTitle = view.findViewById(R.id.tv_title);
        tvSource = view.findViewById(R.id.tv_source);
        adLogoView = view.findViewById(R.id.iv_ad_logo);
        ll_info_stream_root = view.findViewById(R.id.ll_info_stream_root);
        ivBigImg = view.findViewById(R.id.iv_big_img);
        tvCreativeContent = view.findViewById(R.id.tv_creative_content);
        tvTime = view.findViewById(R.id.tv_time);
        tvViewcount = view.findViewById(R.id.tv_view_count);
        // The labels are filled whatever the style; setNewsStyle later decides whether the time is
        // visible.
        if (tvTime != null) {
            tvTime.setText(getRandowTime()+"分钟前");
        }
        if (tvViewcount != null){
            tvViewcount.setText( getRandowViewCount() +"人浏览");
        }

        requestOptions = new RequestOptions().transforms(new CenterCrop()
                        , new RoundedCorners(DensityUtil2.dpToPxAlt(mContext, 3)))
                .placeholder(R.mipmap.img_infostream_ad_default_big_pic)
                .fallback(R.mipmap.img_infostream_ad_default_big_pic)
                .error(R.mipmap.img_infostream_ad_default_big_pic);
    }

    //根据广告位处理间距
    private int getIntervalWidth() {
        int width;
        // The constant-first equals lets a null position reach the final branch. "M_365_appback"
        // gives 32dp and "M_365_editcity_bottom" gives 16dp. Any other position gives 16dp in news
        // style and 32dp otherwise.
        if ("M_365_appback".equals(mAdInfo.getPosition())) {
            width = DensityUtil2.dpToPxAlt(mContext, 32);
        } else if ("M_365_editcity_bottom".equals(mAdInfo.getPosition())) {
            //编辑城市页
            width = DensityUtil2.dpToPxAlt(mContext, 16);
        } else {
            //普通
            width = DensityUtil2.dpToPxAlt(mContext, AdsUtils.isUseNewsStyle(mAdInfo) ? 16 : 32);
        }
        return width;
    }

    public void bindData(String materialUrl, String title, String sourceText) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }

        if (tvSource != null) {
            tvSource.setText(sourceText);
        }

        if (ivBigImg != null) {
            GlideUtil.loadAdImage(mContext, ivBigImg, materialUrl, requestOptions);
        }

        // The interval is recomputed on every bind from the current position and style and passed
        // to the base class sizing helper.
        setOneImageLayoutParams178(ivBigImg, getIntervalWidth());

        // This runs after the texts are set, so the colors it applies land on the final content.
        setNewsStyle(AdsUtils.isUseNewsStyle(mAdInfo));

        if (adLogoView != null) {
            adLogoView.setImageResource(
                    AdLogoHelper.getLogoResourceId(mAdInfo));
        }
    }

    /**添加城市处理*/
    public void dealAddCity(){
        if (ll_info_stream_root != null) {
            ll_info_stream_root.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
        if (tvTitle != null) {
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_262626));
        }
        if (tvSource != null) {
            tvSource.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
        }
        if (tvTime != null){
            tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
        }
        if (tvViewcount != null){
            tvViewcount.setTextColor(ContextCompat.getColor(mContext, R.color.color_616161));
        }
    }

    public AdLogoView getAdLogoView() {
        return adLogoView;
    }

    public ImageView getIvBigImg() {
        return ivBigImg;
    }

    public LinearLayout getLlInfoStreamRoot() {
        return ll_info_stream_root;
    }

    public TextView getTvCreativeContent() {
        return tvCreativeContent;
    }


    /**
     * set按钮文字
     */
    public void setCreativeContent(String creativeContent) {
        // The call does nothing when the layout has no creative-content view.
        if (tvCreativeContent != null) {
            tvCreativeContent.setText(creativeContent);
        }
    }

    /**
     * 新闻样式：调整文字颜色及时间显示
     */
    public void setNewsStyle(boolean bNewsStyle) {
        // In news style the source is 999999 and the view count is 616161. Otherwise both are
        // 666666.
        if (tvSource != null) {
            tvSource.setTextColor(mContext.getResources().getColor(bNewsStyle ? R.color.color_999999 : R.color.color_666666));
        }
        if (tvViewcount != null){
            tvViewcount.setTextColor(mContext.getResources().getColor(bNewsStyle ? R.color.color_616161 : R.color.color_666666));
        }
        if (tvTime != null) {
            // The time label shows only in news style, even though it was always filled in the
            // constructor.
            if (bNewsStyle){
                tvTime.setVisibility(View.VISIBLE);
            }else {
                tvTime.setVisibility(View.GONE);
            }
        }
        //添加城市处理
        if (AdsUtils.canDealAddCity(mAdInfo)){
            dealAddCity();
        }
    }
}
