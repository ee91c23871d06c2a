package unnamed;

import androidx.fragment.app.Fragment;

import com.pelvivel.jk.weather.main.viewmodel.MainShareViewModel;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListener;
import com.quatatec.cleanking.utils.update.MmkvUtil;
import com.quatatec.mvvm.util.KLog;

/**
 * Listener of MainShareViewModel.loadInterAd (the tab full-screen interstitials M_365_*_insertad).
 * A loaded ad is cached in the view model (addOrRemoveCache, home type "AD_2") and handed to
 * MainActivity (adInfo) only when its page is still the visible one (a load without a page is not cached); once exposed it is taken out
 * of the cache and its slot is marked shown. Close and click go to adClose / adClick.
 */
public class InterAdListener implements AdListener {
    public final MainShareViewModel vm;
    public final String adPositionName;
    public final Fragment fragment;
    /** The view model's cache slot for this kind of interstitial. */
    public final String homeType;

    public InterAdListener(MainShareViewModel vm, String adPositionName, Fragment fragment) {
        this(vm, adPositionName, fragment, "AD_2");
    }

    protected InterAdListener(MainShareViewModel vm, String adPositionName, Fragment fragment, String homeType) {
        this.vm = vm;
        this.adPositionName = adPositionName;
        this.fragment = fragment;
        this.homeType = homeType;
    }

    @Override
    public void adSuccess(AdInfo info) {
        if (info == null || info.getAdView() == null) {
            return;
        }
        if (info.getTag() == null) {
            info.setTag(adPositionName);
        }
        if (fragment != null) {
            vm.addOrRemoveCache(info, true, homeType, fragment);
        }
        if (vm.getCurrentFragment() == fragment) {
            vm.getAdInfo().postValue(info);
        } else {
            KLog.e("zjh", adPositionName + " 页面已切换，广告缓存");
        }
    }

    @Override
    public void adExposed(AdInfo info) {
        if (fragment != null) {
            vm.addOrRemoveCache(info, false, homeType, fragment);
        }
        MmkvUtil.saveBool("ad_already_shown", true);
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
        KLog.e("zjh", adPositionName + " 加载失败 " + errorCode + " " + errorMsg);
    }
}
