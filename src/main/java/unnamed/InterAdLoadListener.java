/*
 * Turns the ad SDK's load result into splash view model calls: an error is passed to the base
 * class and then logged with its code and message; a loaded ad is wrapped in an AdInfo and handed
 * to notifyAdShow.
 */
package unnamed;

import com.pelvivel.jk.weather.modules.flash.vm.SplashAdViewModel;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.valrivel.assemadbase.abs.AbsAdBusinessCallback;
import com.valrivel.assemadbase.model.AdInfoModel;

/**
 * Result of the splash full-screen insert ad: shown like the splash ads; a failure only logs.
 */
public class InterAdLoadListener extends AbsAdBusinessCallback {
    public final SplashAdViewModel viewModel;

    public InterAdLoadListener(SplashAdViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onAdLoadError(String errorCode, String errorMsg) {
        super.onAdLoadError(errorCode, errorMsg);
        viewModel.log("inter ad error " + errorCode + " " + errorMsg);
    }

    @Override
    public void onAdLoaded(AdInfoModel adInfoModel) {
        super.onAdLoaded(adInfoModel);
        viewModel.log("inter ad loaded");
        // Only the source "midas" and the SDK's view are set on this AdInfo; no other field is
        // filled in here.
        AdInfo adInfo = new AdInfo();
        adInfo.setAdSource("midas");
        adInfo.setAdView(adInfoModel.view);
        viewModel.notifyAdShow(adInfo);
    }
}
