/*
 * Shows one three-image news item in a RecyclerView row. setData fills in the title and source,
 * formats the date and loads the first three image URLs through Glide using the shared
 * rounded-corner options. It then wires two click handlers: tapping the row records two click
 * events and opens the article in an in-app web page through the router, and tapping the delete
 * icon hands the item and its bound position back to the owning adapter. Each bind also resizes
 * the three image views so that they share the screen width.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.pelvivel.webpage.entity.WebPageEntity;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.ThirdViewUtil;
import com.quatatec.adengine.R;
import com.quatatec.adengine.adapter.YdInfoStreamAdapter;
import com.quatatec.adengine.bean.ResultBean;
import com.quatatec.adengine.constant.NiuPlusConstants;
import com.quatatec.adengine.utils.CommonUtils;
import com.quatatec.statistic.BuriedPointUtils;
import com.quatatec.statistic.NiuPlusBuriedPointUtils;

import unnamed.DensityUtil2;
import unnamed.DateHelper;
import unnamed.Router;

public class YiDianInfoStreamThreePicHolder extends RecyclerView.ViewHolder {
    @BindView(5586)
    public TextView tvTitle;       //标题

    @BindView(4135)
    public ImageView ivDelete;     //删除Icon

    @BindView(5581)
    public TextView tvSourceTime;  //文章来源

    @BindView(4095)
    public ImageView imgOne;       //图片1
    @BindView(4097)
    public ImageView imgTwo;       //图片2
    @BindView(4096)
    public ImageView imgThree;     //图片3

    @BindView(5197)
    public LinearLayout llItem;

    @BindView(5570)
    public TextView tvGtime;      //时间

    /**
     * Owning adapter, set in the constructor; it supplies the channel name for click tracking and
     * receives delete requests.
     */
    public YdInfoStreamAdapter adapter;
    //配置Glide图片加载框架请求要求RequestOptions
    public RequestOptions requestOptions = new RequestOptions()
            .transforms(new CenterCrop(), new RoundedCorners(DensityUtil2.dp2px(itemView.getContext(), 5.0F)))
            .placeholder(R.mipmap.interaction_ad_default_pure_image)
            .fallback(R.mipmap.interaction_ad_default_pure_image)
            .error(R.mipmap.interaction_ad_default_pure_image);

    /**
     * Field initializers such as requestOptions run right after super(view), so itemView is
     * already set when the 5 dp corner radius is computed; bindTarget must run before setData so
     * the bound views are non-null.
     */
    public YiDianInfoStreamThreePicHolder(@NonNull View view, YdInfoStreamAdapter adapter) {
        super(view);
        this.adapter = adapter;
        ThirdViewUtil.bindTarget(this, view);
    }

    public void setData(final ResultBean infoStreamEntity, final int position) {
        // A null item returns before anything is set, so the row keeps the text, images and click
        // listeners of its previous bind.
        if (infoStreamEntity == null) return;
        tvTitle.setText(infoStreamEntity.getTitle());
        tvSourceTime.setText(infoStreamEntity.getSource());

        //多图
        if (!CommonUtils.isListNullOrEmpty(infoStreamEntity.getImage_urls())) {
            // The list is read at indexes 0, 1 and 2, so this branch expects at least three URLs;
            // the date text is only updated when the list is non-empty.
            String firstImage = infoStreamEntity.getImage_urls().get(0);
            // The item's date string must match yyyy-MM-dd HH:mm:ss for parseTime, and the parsed
            // time is then re-rendered by DateHelper.formatTime.
            tvGtime.setText(DateHelper.formatTime(DateHelper.parseTime(infoStreamEntity.getDate(), "yyyy-MM-dd HH:mm:ss")));
            //加载图片
            if (firstImage != null) {
                // A null URL skips loading, so that view keeps its previous image; otherwise the
                // image is center-cropped, rounded and cross-faded, with the default image used
                // while loading, on error or for a null model.
                Glide.with(itemView.getContext())
                        .load(firstImage)
                        .transition(new DrawableTransitionOptions().crossFade())
                        .apply(requestOptions)
                        .into(imgOne);
            }

            String secondImage = infoStreamEntity.getImage_urls().get(1);
            //加载图片
            if (secondImage != null) {
                Glide.with(itemView.getContext())
                        .load(secondImage)
                        .transition(new DrawableTransitionOptions().crossFade())
                        .apply(requestOptions)
                        .into(imgTwo);
            }

            String threeImage = infoStreamEntity.getImage_urls().get(2);
            //加载图片
            if (threeImage != null) {
                Glide.with(itemView.getContext())
                        .load(threeImage)
                        .transition(new DrawableTransitionOptions().crossFade())
                        .apply(requestOptions)
                        .into(imgThree);
            }
        }

        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //网页埋点
                BuriedPointUtils.trackClick("info_click", "资讯页面点击", "");
                // This second tracker also records the current tab and the adapter's channel name.
                NiuPlusBuriedPointUtils.trackClick("yidian_info_click", "资讯页面点击", NiuPlusConstants.currentTab, adapter.getChannelName());
                WebPageEntity webPageEntity = new WebPageEntity();
                webPageEntity.url = infoStreamEntity.getUrl();
                webPageEntity.title = infoStreamEntity.getTitle();
                webPageEntity.isDarkFont = false;
                webPageEntity.isBlueStyle = true;

                //跳转amdroid内部默认WebView打开
                Bundle mBundle = new Bundle();
                mBundle.putString("title", infoStreamEntity.getTitle());
                mBundle.putString("url", infoStreamEntity.getUrl());
                mBundle.putBoolean("isDarkFont", false);
                mBundle.putBoolean("isBlueStyle", true);
                // The web page receives the title, the URL and the two style flags through the
                // bundle keys set above.
                Router.open(itemView.getContext(), "/app/WebpageActivity", mBundle);
            }
        });

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured at bind time, not looked up on click.
                adapter.requestYdInfo(infoStreamEntity, position);
            }
        });

        //根据屏幕宽度，动态设置图片大小
        setImageLayoutParams(imgOne);
        setImageLayoutParams(imgThree);
        setImageLayoutParams(imgTwo);
    }

    public void setImageLayoutParams(View view) {
        // The cast requires each image view's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        // Three images share the screen width minus 22 dp; for example, a 1080 px screen with the
        // margin at 66 px gives (1080 - 66) / 3 = 338 px.
        layoutParams.width = (int) ((DeviceUtils.getScreenWidth(itemView.getContext()) - DeviceUtils.dpToPixel(itemView.getContext(), 22.0F)) / 3.0F);
        // Height keeps a 1.78 width-to-height ratio, so 338 / 1.78 = 189.9 is truncated to 189 px.
        layoutParams.height = (int) (layoutParams.width / 1.78);
        view.setLayoutParams(layoutParams);
    }
}
