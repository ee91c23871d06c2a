package unnamed;

import com.pelvivel.jk.weather.modules.flash.vm.SplashAdViewModel;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.valrivel.assemadbase.abs.AbsAdBusinessCallback;
import com.valrivel.assemadbase.model.AdInfoModel;

/**
 * Result of the second (Midas) splash ad: a loaded ad is shown in the splash container, a failure
 * counts towards leaving the splash.
 */
public class SecondAdLoadListener extends AbsAdBusinessCallback {
    public final SplashAdViewModel viewModel;

    public SecondAdLoadListener(SplashAdViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onAdLoadError(String errorCode, String errorMsg) {
        super.onAdLoadError(errorCode, errorMsg);
        viewModel.log("second ad error " + errorCode + " " + errorMsg);
        viewModel.error();
    }

    @Override
    public void onAdLoaded(AdInfoModel adInfoModel) {
        super.onAdLoaded(adInfoModel);
        viewModel.log("second ad loaded");
        AdInfo adInfo = new AdInfo();
        adInfo.setAdSource("midas");
        adInfo.setPosition(viewModel.getSecondPosition());
        adInfo.setAdView(adInfoModel.view);
        viewModel.notifyAdShow(adInfo);
    }
}
