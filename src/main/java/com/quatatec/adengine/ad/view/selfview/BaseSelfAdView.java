/*
 * Shows self-operated ad slots from a stored JSON config. parseAd reads the config saved under a
 * key built from the ad's content id and parses it with Gson into ConfigSelfBean. It checks that
 * the config has images, then passes the images, title, description, link and content type to the
 * subclass's bindData. It then reports exposure, records a show event and attaches a click handler
 * to the whole view. A click first tries the router scheme; if nothing dispatches it, type 1
 * starts a download and types 2 and 3 open the link in a web page activity.
 */
package com.quatatec.adengine.ad.view.selfview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.CommAdView;
import com.quatatec.adengine.bean.ConfigSelfBean;
import com.quatatec.adengine.utils.AdMmkvUtil;
import com.quatatec.adengine.utils.CollectionUtils;
import com.quatatec.router.Dispatch;
import com.quatatec.router.NRouter;
import com.quatatec.router.Scheme;
import com.quatatec.statistic.NiuPlusBuriedPointUtils;

import java.util.HashMap;
import java.util.List;

import unnamed.DownloadManager;
import unnamed.DownloadTask;
import unnamed.Router;
import unnamed.TaskListener;

public abstract class BaseSelfAdView extends CommAdView {
    /**
     * Assigned before the null check in parseAd, so after a parse that yields null it holds null
     * rather than the previous config.
     */
    public ConfigSelfBean mConfigBean;
    /**
     * Default image options: center-crop, with the same default picture shown while loading, for a
     * null url and on failure. Several subclasses replace this in their constructors, or in
     * parseAd before the base parse runs.
     */
    public RequestOptions requestOptions = new RequestOptions().transform(new CenterCrop())
            .placeholder(R.mipmap.img_engine_infostream_ad_default_group_pic).fallback(R.mipmap.img_engine_infostream_ad_default_group_pic).error(R.mipmap.img_engine_infostream_ad_default_group_pic);
    public Gson mGson = new Gson();
    /**
     * Set by the four-argument loadAdImage to the last view an image was requested into.
     */
    public ImageView mImageView;

    public BaseSelfAdView(Context context) {
        super(context);
    }

    @Override
    public boolean parseAd(AdInfo ad) {
        super.parseAd(ad);
        // The content id is trimmed, so ids that differ only in surrounding spaces share one
        // entry. The "" default counts as missing.
        String json = AdMmkvUtil.getString("AD_SDK_CONFIG_INFO_SELF_" + ad.getAdContentId().trim(), "");
        if (TextUtils.isEmpty(json)) {
            adError(ad, 1000, "运营位数据异常");
            return false;
        }
        // fromJson can return null, for example for an empty JSON document, which the next check
        // handles.
        ConfigSelfBean configBean = mGson.fromJson(json, ConfigSelfBean.class);
        mConfigBean = configBean;
        if (configBean == null) {
            adError(ad, 1000, "运营位数据异常");
            return false;
        }
        List<String> imageurlList = configBean.getImgUrls();
        if (CollectionUtils.isEmpty(imageurlList)) {
            adError(ad, 1000, "运营位图片数据异常");
            return false;
        }

        try {
            String linkUrl = configBean.getUrl();
            // bindData is posted to the UI thread only when the context is an Activity. The
            // exposure report and click listener below run either way, and because the post is
            // asynchronous they can run before bindData does.
            if (mContext instanceof Activity) {
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    public void run() {
                        bindData(imageurlList, configBean.getTitle(), configBean.getContentDesc(), linkUrl, configBean.getContentType());
                    }
                });
            }
            // Exposure is reported once the config passes its checks, not after the image has
            // loaded.
            adExposed(ad);
            // This attaches to the whole view and fires one show event. Subclasses that call
            // setAdClickListener again from bindData fire a second show event and put another
            // handler on their own child view.
            setAdClickListener(this, configBean.getName(), linkUrl, configBean.getContentType());
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            adError(ad, 1000, "运营位图片数据异常");
            return false;
        }
    }

    /**
     * 绘制图片及文字
     *
     * @param imgUrls     图片地址
     * @param name        标题
     * @param title       描述
     * @param content     跳转链接
     * @param contentType //1 下载 2 H5链接 3跳转H5
     */
    public abstract void bindData(List<String> imgUrls, String name, String title, String content, int contentType);

    /**
     * A null view returns before any show event is recorded. Otherwise one show event is recorded
     * on each call and the click handler replaces any previous one on that view.
     */
    public void setAdClickListener(View view, String name, String url, int contentType) {
        if (view == null) {
            return;
        }
        // 上报展示埋点
        if (TextUtils.equals(mAdInfo.getPosition(), "365_home_right_activity")) {
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("button_id", "right_up");
            properties.put("event_name", "自运营广告位展示");
            properties.put("page_id", "home_page");
            NiuPlusBuriedPointUtils.trackShow("Since_the_operation_show", properties);
        } else {
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("button_id", "right_fixed");
            properties.put("event_name", "自运营广告位展示");
            properties.put("page_id", "home_page");
            NiuPlusBuriedPointUtils.trackShow("Since_the_operation_show", properties);
        }
        // The listener captures name, url and contentType at the moment it is attached.
        view.setOnClickListener(v -> {
            // The router is tried first. If the url parses to a scheme and NRouter returns a
            // dispatcher, the ad position is added as a parameter, the dispatch runs, the click is
            // reported and the content-type branch is skipped.
            Scheme scheme = Scheme.parse(url);
            if (scheme != null) {
                scheme.addParam("365_position", mAdInfo.getPosition());
                Dispatch dispatch = NRouter.create(getContext(), scheme);
                if (dispatch != null) {
                    dispatch.handler();
                    adClicked(mAdInfo);
                    return;
                }
            }
            // Reached when the url is not a scheme or no dispatcher exists. The click is reported
            // before the type is checked, so it counts even for types other than 1 to 3, which do
            // nothing.
            adClicked(mAdInfo);
            switch (contentType) {
                // Type 1 treats the url as a download address. The listener's taskEnd is empty, so
                // nothing follows completion.
                case 1:
                    //下载事件
                    DownloadTask task = new DownloadTask.Builder(mContext, url).
                            build();
                    DownloadManager.getInstance().start(task, new TaskListener() {
                        @Override
                        public void taskEnd() {

                        }
                    });
                    break;
                // Types 2 and 3 behave the same: the url opens in the web page activity with the
                // config name as its title.
                case 2:
                case 3:
                    Bundle bundle = new Bundle();
                    bundle.putString("title", name);
                    bundle.putString("url", url);
                    bundle.putBoolean("isDarkFont", false);
                    bundle.putBoolean("isBlueStyle", true);
                    Router.navigate(mContext, "/app/WebpageActivity", bundle);
                    break;
                default:
                    break;
            }
        });

    }

    /**
     * Only type 1 and types 2 and 3 set a label; any other value leaves the view's current text.
     */
    public void setBtnStatus(TextView view, int codeStatus) {
        switch (codeStatus) {
            case 1:
                view.setText("立即下载");
                break;
            case 2:
            case 3:
                view.setText("查看详情");
                break;
        }
    }

    /**
     * Every overload ends in the four-argument version. The ones without options read
     * requestOptions at call time, so a subclass's replacement applies.
     */
    public void loadAdImage(Context mContext, ImageView iv, String adUrl) {
        loadAdImage(mContext, iv, adUrl, requestOptions);
    }

    public void loadAdImage(Context mContext, ImageView iv, String adUrl, RequestOptions options) {
        // An empty url reports adError and leaves the image view unchanged.
        if (TextUtils.isEmpty(adUrl)) {
            adError(mAdInfo, 1000, "运营位图片数据异常");
            return;
        }
        mImageView = iv;
        // Loading with the application context ties the request to the application lifecycle
        // instead of the passed context.
        Glide.with(mContext.getApplicationContext()).load(adUrl).apply(options).into(iv);
    }

    public void loadAdImage(ImageView iv, String adUrl) {
        loadAdImage(mContext, iv, adUrl);
    }

    public void loadAdImage(ImageView iv, String adUrl, RequestOptions options) {
        loadAdImage(mContext, iv, adUrl, options);
    }
}
