/*
 * Holds a new-user ad flag and requests ad configuration from the server. loadAdConfig sends the
 * screen size and the local image and config versions as a JSON body through AppConfigService. The
 * request runs off the main thread, and ConfigSubscriber receives the response on the main thread.
 */
package com.pelvivel.jk.weather.modules.flash.vm;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.pelvivel.jk.weather.config.AppConfigService;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.AdImageUtils;
import unnamed.CmsConfigUtils;
import unnamed.ConfigSubscriber;
import unnamed.DensityUtil2;
import unnamed.ServiceFactory;

public class FlashVM extends ViewModel {

    public final AppConfigService request;
    /**
     * isAdOpen is true only for the value 1; the default 0 and any other value count as closed.
     */
    public int new_user_ad_switch = 0; //是否开启新人广告 1开启  0禁止

    public FlashVM() {
        request = ServiceFactory.create(AppConfigService.class);
    }

    public boolean isAdOpen() {
        return new_user_ad_switch == 1;
    }

    public void loadAdConfig(Context context) {
        int width = DensityUtil2.getScreenWidth(context);
        int height = DensityUtil2.getScreenHeight(context);
        Map<String, Object> postParams = new HashMap<>();
        // Joins width and height with "x", so a 1080 by 2340 screen sends "1080x2340". The two
        // numbers are also sent as separate fields.
        postParams.put("switcherName", width + "x" + height);
        postParams.put("screenWidth", width);
        postParams.put("screenHeight", height);
        postParams.put("imageDate", AdImageUtils.getImageDate());
        postParams.put("cmsConfigVersion", CmsConfigUtils.getCmsConfigVersion());
        // Gson writes the map as a JSON object, and HashMap gives no fixed key order.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                new Gson().toJson(postParams));
        // The request runs on the io scheduler, and ConfigSubscriber, built with this view model,
        // is called on the main thread.
        request.requestConfigData(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConfigSubscriber(this));
    }
}
