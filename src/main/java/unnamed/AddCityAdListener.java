package unnamed;

import com.pelvivel.jk.weather.modules.city.mvp.ui.activity.AddCityViewModel;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListener;
import com.quatatec.cleanking.utils.update.MmkvUtil;
import com.quatatec.mvvm.util.KLog;

/**
 * Listener of AddCityViewModel.loadAd (interstitial M_365_addcity_insertad): a loaded ad goes to
 * adInfo for the add-city screen to show; once exposed the slot is marked shown (ad_already_shown).
 * Close and click go to adClose / adClick.
 */
public class AddCityAdListener implements AdListener {
    public final AddCityViewModel vm;

    public AddCityAdListener(AddCityViewModel vm) {
        this.vm = vm;
    }

    @Override
    public void adSuccess(AdInfo info) {
        if (info == null || info.getAdView() == null) {
            return;
        }
        vm.getAdInfo().postValue(info);
    }

    @Override
    public void adExposed(AdInfo info) {
        MmkvUtil.saveBool(AddCityViewModel.AD_ALREADY_SHOWN, true);
    }

    @Override
    public void adClicked(AdInfo info) {
        vm.getAdClick().postValue(info);
    }

    @Override
    public void adClose(AdInfo info) {
        vm.getAdClose().postValue(true);
    }

    @Override
    public void adError(AdInfo info, int errorCode, String errorMsg) {
        KLog.e("dev", AddCityViewModel.AD_POSITION_NAME + " 加载失败 " + errorCode + " " + errorMsg);
    }
}
