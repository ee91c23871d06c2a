/*
 * Fills a video info-stream ad item. The constructor finds the views and puts random time and
 * view-count text into them. bindData sets title and source, places the supplied landing view in
 * the video frame, sizes the frame and applies the text style. Styling keeps a fixed order:
 * setNewsStyle picks colours and time visibility, then dealAddCity, when AdsUtils allows it,
 * overwrites background and text colours.
 */
package com.quatatec.adengine.ad.view.adholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.quatatec.adengine.widget.AdLogoView;

import unnamed.DensityUtil;

public class InfoStreamVideoAdViewHolder extends BaseAdViewHolder {
    public TextView tvTitle, tvSource,tvTime,tvViewcount, tvCreativeContent;
    public FrameLayout flVideoLayout;//视频广告layout
    public AdLogoView adLogoView;
    public LinearLayout ll_info_stream_root;
    public RequestOptions requestOptions;

    public InfoStreamVideoAdViewHolder(Context context, View view, AdInfo adInfo) {
        super(context, adInfo);

        tvTitle = view.findViewById(R.id.tv_title);
        tvSource = view.findViewById(R.id.tv_source);
        adLogoView = view.findViewById(R.id.iv_ad_logo);
        tvCreativeContent = view.findViewById(R.id.tv_creative_content);
        flVideoLayout = view.findViewById(R.id.fl_video_layout);
        tvTime=view.findViewById(R.id.tv_time);
        tvViewcount=view.findViewById(R.id.tv_view_count);
        ll_info_stream_root = view.findViewById(R.id.ll_info_stream_root);

        // The random values come from the base class and are set once per holder, not on each
        // bind.
        if (tvTime!=null){
            tvTime.setText(getRandowTime()+"分钟前");
        }
        if (tvViewcount!=null){
            tvViewcount.setText(getRandowViewCount()+"人浏览");
        }

        // Crops, then rounds with radius dp2px of 3. The big default picture serves as
        // placeholder, as the image for a null model and on error.
        requestOptions = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(mContext, 3)))

                .placeholder(R.mipmap.img_infostream_ad_default_big_pic)
                .fallback(R.mipmap.img_infostream_ad_default_big_pic)
                .error(R.mipmap.img_infostream_ad_default_big_pic);

    }

    /**
     * Gap for the frame helper, converted from dp: 32 for the app-back position, 16 for the
     * edit-city bottom position, and otherwise 16 in news style and 32 outside it. For example, a
     * non-news item at any other position gets dp2px(32).
     */
    private int getIntervalWidth() {
        int itemgap;
        if ("M_365_appback".equals(mAdInfo.getPosition())) {
            itemgap = DensityUtil.dp2px(mContext, 32);
        } else if ("M_365_editcity_bottom"
                .equals(mAdInfo.getPosition())) {
            itemgap = DensityUtil.dp2px(mContext, 16);
        } else {
            if (AdsUtils.isUseNewsStyle(mAdInfo)) {
                itemgap = DensityUtil.dp2px(mContext, 16);
            } else {
                itemgap = DensityUtil.dp2px(mContext, 32);
            }
        }
        return itemgap;
    }

    public void bindData(String title, String source, View landingView) {
        if (tvTitle!=null){
            tvTitle.setText(title);
        }
        if (tvSource!=null){
            tvSource.setText(source);
        }

        //显示视频
        if (landingView != null && landingView.getParent() == null){
                    // A view can have only one parent, and adding an attached one throws. So a
                    // landing view that is already attached is not moved, and a null view leaves
                    // the frame as it was.
                    flVideoLayout.setVisibility(View.VISIBLE);
            // Earlier children are cleared first so the frame holds only this landing view, which
            // fills it fully.
            flVideoLayout.removeAllViews();
            FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            flVideoLayout.addView(landingView,layoutParams1);
        }

        // Sizing runs even when no view was added, so the frame is sized for the current position
        // in every case.
        setOneImageLayoutParams178(flVideoLayout, getIntervalWidth());

        setNewsStyle(AdsUtils.isUseNewsStyle(mAdInfo));

        if (adLogoView!=null){
            adLogoView.setImageResource(AdLogoHelper.getLogoResourceId(mAdInfo));
        }
    }




    /**
     * Outside news style, source and view count use color_666666 and the time label is GONE. News
     * style uses color_999999 and color_616161 and shows the time. dealAddCity is called at the
     * end, so when it applies its colours replace these.
     */
    public void setNewsStyle(boolean isNews){

        if (tvSource!=null){
            int color = R.color.color_666666;
            if (isNews){
                color = R.color.color_999999;
            }

            tvSource.setTextColor(mContext.getResources().getColor(color));
        }

        if (tvViewcount!=null){
            int color2 = R.color.color_666666;
            if (isNews){
                color2 = R.color.color_616161;
            }

            tvViewcount.setTextColor(mContext.getResources().getColor(color2));
        }


        if (tvTime!=null){
            int visible = View.GONE;
            if (isNews){
                visible = View.VISIBLE;
            }

            tvTime.setVisibility(visible);
        }

        if(AdsUtils.canDealAddCity(mAdInfo)){
            dealAddCity();
        }
    }

    /**
     * 设置白色背景及文字颜色
     */
    public void dealAddCity() {

        // Sets a white background and fixed text colours regardless of the style set before.
        // Visibility is not changed.
        if (ll_info_stream_root!=null){
            ll_info_stream_root.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }

        if (tvTitle!=null){
            tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_262626));
        }

        if (tvSource!=null){
            tvSource.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
        }

        if (tvTime!=null){
            tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
        }

        if (tvViewcount!=null){
            tvViewcount.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
        }

    }


    public AdLogoView getAdLogoView() {
        return adLogoView;
    }

    public FrameLayout getFlVideoLayout() {
        return flVideoLayout;
    }

    public LinearLayout getLlInfoStreamRoot() {
        return ll_info_stream_root;
    }


    public TextView getTvCreativeContent() {
        return tvCreativeContent;
    }

    /**
     * Only writes text; a layout without this view makes the call do nothing.
     */
    public void setCreativeContent(String creativeContent) {
        if (tvCreativeContent!=null){
            tvCreativeContent.setText(creativeContent);
        }
    }
}
