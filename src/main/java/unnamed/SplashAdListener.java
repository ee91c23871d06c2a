/*
 * Callbacks for the first splash ad that drive the view model: success records the response time
 * and shows the ad, error records the time, sets status 2 and loads the next ad, and close sets
 * status 1 and loads the next ad. Once the first ad is flagged as timed out, close, success and
 * error are only logged.
 */
package unnamed;

import android.util.Log;

import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.modules.flash.vm.SplashAdViewModel;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListener;
import com.xiaoniuhy.calendar.utils.ClickLongUtils;

public class SplashAdListener implements AdListener {

    public final SplashAdViewModel viewModel;

    public SplashAdListener(SplashAdViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onADStatusChanged(AdInfo ad) {
        AdListener.super.onADStatusChanged(ad);
    }

    @Override
    public void onAdVideoComplete(AdInfo ad) {
        AdListener.super.onAdVideoComplete(ad);
    }

    @Override
    public void adExposed(AdInfo ad) {
        viewModel.log("first ad exposed");
    }

    @Override
    public void adClicked(AdInfo ad) {
        viewModel.log("first ad clicked");
    }

    @Override
    public void adClose(AdInfo ad) {
        viewModel.log("first ad close then try load next");
        // Checked before the fast-click guard, so a timed-out ad never moves on to the next ad
        // from here.
        if (viewModel.isFirstAdTimeOut) {
            viewModel.log("first ad timeout 再次回调adClose拦截");
            return;
        }
        // When isFastClick reports true, the close is ignored and the status is left unchanged.
        if (ClickLongUtils.isFastClick()) {
            return;
        }
        viewModel.firstAdStatus = 1;
        viewModel.loadNextAd();
    }

    @Override
    public void adSuccess(AdInfo ad) {
        // Unregistered before the timeout check, so the timeout listener is removed even for a
        // late callback.
        viewModel.unRegisterLoadTimeoutListener();
        if (viewModel.isFirstAdTimeOut) {
            viewModel.log("first ad timeout 再次回调adSuccess拦截");
            return;
        }
        long startTimeResponseAd = System.currentTimeMillis();
        // Elapsed ms from request to response; for example, a request at 1,000 and a response at
        // 1,450 stores 450.
        MainApp.screen_start_result = startTimeResponseAd - viewModel.startTimeRequestAd;
        viewModel.log("first ad success then will notify show");
        viewModel.notifyAdShow(ad);

        Log.e("COLDSTART", "广告请求成功时长：" + (System.currentTimeMillis() - viewModel.startTimeRequestAd));
    }

    @Override
    public void adError(AdInfo ad, int code, String msg) {
        viewModel.unRegisterLoadTimeoutListener();
        if (viewModel.isFirstAdTimeOut) {
            viewModel.log("first ad timeout 再次回调adError拦截");
            return;
        }
        MainApp.screen_start_result = System.currentTimeMillis() - viewModel.startTimeRequestAd;
        viewModel.log("first ad error " + msg);
        // 加载失败
        viewModel.firstAdStatus = 2;
        // Unlike success, an error both loads the next ad and then calls error() on the view
        // model.
        viewModel.loadNextAd();

        viewModel.error();


        Log.e("COLDSTART", "广告请求失败时长：" + (System.currentTimeMillis() - viewModel.startTimeRequestAd));
    }

    @Override
    public void adSkipped(AdInfo ad) {
        AdListener.super.adSkipped(ad);
    }
}
