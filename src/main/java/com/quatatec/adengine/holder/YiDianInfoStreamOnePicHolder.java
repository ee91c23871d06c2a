/*
 * Binds one news record into a list row with a title, source, formatted time and one rounded
 * image, and wires the row tap and the delete button. The image URL is the first image_urls entry,
 * or getImage when that list is null or empty. Tapping the row resets a stored statistic type,
 * logs two analytics events and routes to the web page screen. Tapping delete hands the record and
 * its bind position back to the adapter.
 */
package com.quatatec.adengine.holder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.utils.ThirdViewUtil;
import com.quatatec.adengine.R;
import com.quatatec.adengine.R2;
import com.quatatec.adengine.adapter.YdInfoStreamAdapter;
import com.quatatec.adengine.bean.ResultBean;
import com.quatatec.adengine.constant.NiuPlusConstants;
import com.quatatec.adengine.utils.CommonUtils;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.adengine.utils.RoundedCornersTransform;
import com.quatatec.statistic.BuriedPointUtils;
import com.quatatec.statistic.NiuPlusBuriedPointUtils;

import unnamed.DateHelper;
import unnamed.DensityUtil2;
import unnamed.PreferenceUtils;
import unnamed.Router;

public class YiDianInfoStreamOnePicHolder extends RecyclerView.ViewHolder {

    /**
     * Supplies the channel name for analytics and receives delete requests.
     */
    public YdInfoStreamAdapter adapter;

    @BindView(R2.id.iv_info_item_one)
    public ImageView imgOne;

    @BindView(R2.id.tv_info_stream_title)
    public TextView tvTitle;

    @BindView(R2.id.tv_info_stream_source_time)
    public TextView tvSourceTime;

    @BindView(R2.id.ll_info_stream_root)
    public LinearLayout llItem;

    @BindView(R2.id.item_delete_btn)
    public ImageView ivDelete;

    @BindView(R2.id.tv_gtime)
    public TextView tvGtime;

    public YiDianInfoStreamOnePicHolder(@NonNull View view, YdInfoStreamAdapter adapter) {
        super(view);
        this.adapter = adapter;
        // Fills the @BindView fields read by setData, so it must run before any bind.
        ThirdViewUtil.bindTarget(this, view);
    }

    public void setData(ResultBean infoStreamEntity, int position) {
        if (infoStreamEntity == null) {
            return;
        }
        tvTitle.setText(infoStreamEntity.getTitle());
        tvSourceTime.setText(infoStreamEntity.getSource());
        // Parses the record date with the pattern "yyyy-MM-dd HH:mm:ss" and shows it in
        // DateHelper's display format.
        tvGtime.setText(DateHelper.formatDate(DateHelper.parseDate(infoStreamEntity.getDate(), "yyyy-MM-dd HH:mm:ss")));
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(itemView.getContext(),
                DensityUtil2.dpToPx(itemView.getContext(), 3.0F));
        //配置四个圆角是否展示
        roundedCornersTransform.setNeedCorner(true, true, true, true);
        // One default drawable serves as the placeholder while loading, the fallback for a null
        // model and the error image. The transforms center-crop, then round all four corners by 3
        // dp.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.img_ad_defalult_ztyw_news)
                .fallback(R.mipmap.img_ad_defalult_ztyw_news)
                .error(R.mipmap.img_ad_defalult_ztyw_news)
                .transforms(new CenterCrop(), roundedCornersTransform);

        // A null or empty list falls back to getImage(). A null URL from either source skips
        // loading, so imgOne keeps what it showed before.
        if (!CommonUtils.isListNullOrEmpty(infoStreamEntity.getImage_urls())) {
            String sImage = infoStreamEntity.getImage_urls().get(0);
            if (sImage != null) {
                RoundedCorners roundedCorners = new RoundedCorners(DensityUtil2.dp2px(itemView.getContext(), 4.0F));
                GlideUtil.loadAdImage(itemView.getContext(), imgOne, sImage, requestOptions);
            }
        } else {
            String sImage = infoStreamEntity.getImage();
            if (sImage != null) {
                RoundedCorners roundedCorners = new RoundedCorners(DensityUtil2.dp2px(itemView.getContext(), 4.0F));
                GlideUtil.loadAdImage(itemView.getContext(), imgOne, sImage, requestOptions);
            }
        }


        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preference is cleared before either analytics event is logged.
                PreferenceUtils.put("INFO_TAB_STATISTIC_TYPE", "");
                BuriedPointUtils.trackClick("info_click", "资讯页面点击", "home_page");
                // Tags the event with the current tab and this adapter's channel name.
                NiuPlusBuriedPointUtils.trackClick("yidian_info_click", "资讯页面点击", NiuPlusConstants.currentTab, adapter.getChannelName());

                Bundle bundle = new Bundle();
                bundle.putString("title", infoStreamEntity.getTitle());
                bundle.putString("url", infoStreamEntity.getUrl());
                bundle.putBoolean("isDarkFont", false);
                bundle.putBoolean("isBlueStyle", true);
                Router.navigate(itemView.getContext(), "/app/WebpageActivity", bundle);
            }
        });

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time, not the holder's current adapter
                // position.
                adapter.requestYdInfo(infoStreamEntity, position);
            }
        });
    }
}
