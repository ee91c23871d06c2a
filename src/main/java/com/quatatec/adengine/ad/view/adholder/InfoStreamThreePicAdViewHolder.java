/*
 * Fills a three-image info-stream ad item. The constructor finds the views, puts random time and
 * view-count text into them and builds three Glide option sets, one per image slot; bindData then
 * sets title and source, loads up to three URLs into the slots, sizes them and applies the text
 * style. The text views, logo and root are null-checked before use, so a layout without them is
 * tolerated, but the image views are not. Styling runs in a fixed order: setNewsStyle sets colours
 * and time visibility, then dealAddCity, when AdsUtils allows it, overwrites background and text
 * colours, so its colours win.
 */
package com.quatatec.adengine.ad.view.adholder;

import android.content.Context;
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

import java.util.List;

import unnamed.DensityUtil;

public class InfoStreamThreePicAdViewHolder extends BaseAdViewHolder {

    public TextView tvTitle,tvSource,tvTime,tvCreativeContent,tvViewcount;
    public ImageView imgOne,imgTwo,imgThree;
    public AdLogoView adLogoView;
    public LinearLayout ll_info_stream_root;
    /**
     * The three sets differ only in default picture and corner transform: the first slot uses
     * requestOptionsCornerLeft, the last uses requestOptionsCornerRight, and the middle uses
     * requestOptions, which crops without rounding.
     */
    public RequestOptions requestOptions,requestOptionsCornerLeft, requestOptionsCornerRight;

    public InfoStreamThreePicAdViewHolder(Context context, View view, AdInfo adInfo) {
        super(context, adInfo);

        mContext = context;
        tvTitle = view.findViewById(R.id.tv_title);
        tvSource = view.findViewById(R.id.tv_source);
        tvTime=view.findViewById(R.id.tv_time);
        tvCreativeContent = view.findViewById(R.id.tv_creative_content);
        tvViewcount=view.findViewById(R.id.tv_view_count);
        adLogoView = view.findViewById(R.id.iv_ad_logo);
        ll_info_stream_root = view.findViewById(R.id.ll_info_stream_root);
        imgOne = view.findViewById(R.id.img_one);
        imgTwo = view.findViewById(R.id.img_two);
        imgThree = view.findViewById(R.id.img_three);

        // Each label gets a random value from the base class plus a fixed suffix, once per holder
        // rather than on each bind.
        if (tvTime!=null){
            tvTime.setText(getRandowTime()+"分钟前");
        }
        if (tvViewcount!=null){
            tvViewcount.setText(getRandowViewCount()+"人浏览");
        }

        // Both corner transforms use the same radius, dip2px of 3. This one sets flags one and
        // three and the one below sets flags two and four, so the end slots get mirrored patterns.
        // CenterCrop is listed first, so the rounding is applied to the already cropped image.
        RoundedCornersTransform roundedCornersTransform =new RoundedCornersTransform(mContext, DensityUtil.dip2px(mContext,3));
        roundedCornersTransform.setNeedCorner(true,false,true,false);

        requestOptionsCornerLeft = new RequestOptions()
                .placeholder(R.mipmap.img_infostream_ad_default_group_pic_left)
                .fallback(R.mipmap.img_infostream_ad_default_group_pic_left)
                .error(R.mipmap.img_infostream_ad_default_group_pic_left)
                .transforms(new CenterCrop(), roundedCornersTransform);

        RoundedCornersTransform roundedCornersTransform2 =new RoundedCornersTransform(mContext, DensityUtil.dip2px(mContext,3));
        roundedCornersTransform2.setNeedCorner(false,true,false,true);
        requestOptionsCornerRight =  new RequestOptions()
                .placeholder(R.mipmap.img_infostream_ad_default_group_pic_right)
                .fallback(R.mipmap.img_infostream_ad_default_group_pic_right)
                .error(R.mipmap.img_infostream_ad_default_group_pic_right)
                .transforms(new CenterCrop(), roundedCornersTransform2);

        requestOptions = new RequestOptions()
                .placeholder(R.mipmap.img_infostream_ad_default_group_pic)
                .fallback(R.mipmap.img_infostream_ad_default_group_pic)
                .error(R.mipmap.img_infostream_ad_default_group_pic)
                .transforms( new CenterCrop());
    }

    /**
     * Picks the gap handed to the layout helper, converted from dp: 42 for the app-back position,
     * 26 for the edit-city bottom position, and otherwise 26 in news style and 42 outside it. For
     * example, a news-style item at any other position gets dp2px(26).
     */
    private int getIntervalWidth() {
        int itemgap;
        if ("M_365_appback".equals(mAdInfo.getPosition())) {
            itemgap = DensityUtil.dp2px(mContext, 42);
        } else if ("M_365_editcity_bottom"
                .equals(mAdInfo.getPosition())) {
            itemgap = DensityUtil.dp2px(mContext, 26);
        } else {
            if (AdsUtils.isUseNewsStyle(mAdInfo)) {
                itemgap = DensityUtil.dp2px(mContext, 26);
            } else {
                itemgap = DensityUtil.dp2px(mContext, 42);
            }
        }
        return itemgap;
    }

    /**
     * 绑定数据
     */
    public void bindData(List<String> imageList, String title, String tvSourceText){


        if (tvTitle!=null){
            tvTitle.setText(title);
        }

        if (tvSource!=null){
            tvSource.setText(tvSourceText);
        }

        // A null or empty list starts no loads and leaves the image views as they were, but the
        // sizing and styling below still run.
        if (!AdsUtils.isListNullOrEmpty(imageList)){
            String url = imageList.get(0);
            GlideUtil.loadAdImage(mContext,imgOne,url,requestOptionsCornerLeft);
            // With fewer than three URLs the first one fills the gaps. [a] puts a in all three
            // slots, and [a, b] gives a, b, a.
            if (imageList.size()>1){
                String url2 = imageList.get(1);
                GlideUtil.loadAdImage(mContext,imgTwo,url2,requestOptions);
            }else {
                GlideUtil.loadAdImage(mContext,imgTwo,url,requestOptions);
                GlideUtil.loadAdImage(mContext,imgThree,url,requestOptionsCornerRight);
            }

            if (imageList.size()>2){
                String url3 = imageList.get(2);
                GlideUtil.loadAdImage(mContext,imgThree,url3,requestOptionsCornerRight);
            }else {
                GlideUtil.loadAdImage(mContext,imgThree,url,requestOptionsCornerRight);
            }

        }
        // All three slots get the same gap, so they size alike.
        int itemgap = getIntervalWidth();
        setThreeImageLayoutParams178(imgOne, itemgap);
        setThreeImageLayoutParams178(imgTwo, itemgap);
        setThreeImageLayoutParams178(imgThree, itemgap);

        // News style is read from the ad info again here rather than taken as a parameter.
        setNewsStyle(AdsUtils.isUseNewsStyle(mAdInfo));
        
        if (adLogoView!=null){
            adLogoView.setImageResource(AdLogoHelper.getLogoResourceId(mAdInfo));
        }
    }



    /**
     * 切换新闻样式下的文字颜色及时间显示
     * @param isNews
     */
    public void setNewsStyle(boolean isNews){

        // Outside news style both labels use color_666666. News style switches source to
        // color_999999 and view count to color_616161.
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


        // The time label shows only in news style; otherwise it is GONE and takes no space.
        if (tvTime!=null){
            int visible = View.GONE;
            if (isNews){
                visible = View.VISIBLE;
            }

            tvTime.setVisibility(visible);
        }

        // This runs last so the white-background colours replace the ones set above. For example,
        // when it applies, view count ends at color_666666 in both styles.
        if (AdsUtils.canDealAddCity(mAdInfo)){
            dealAddCity();
        }
    }


    /**
     * 设置白色背景及文字颜色
     */
    public void dealAddCity() {

        // Sets a white background and fixed colours for title, source, time and view count,
        // whatever style was applied before. Time visibility is left as setNewsStyle set it.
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

    public ImageView getImgOne() {
        return imgOne;
    }

    public ImageView getImgThree() {
        return imgThree;
    }

    public ImageView getImgTwo() {
        return imgTwo;
    }

    public LinearLayout getLlInfoStreamRoot() {
        return ll_info_stream_root;
    }


    public TextView getTvCreativeContent() {
        return tvCreativeContent;
    }

    /**
     * Only writes text; when the layout has no such view, the call does nothing.
     */
    public void setCreativeContent(String creativeContent) {
        if (tvCreativeContent!=null){
            tvCreativeContent.setText(creativeContent);
        }
    }
}
