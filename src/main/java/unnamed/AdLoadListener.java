package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pelvivel.jk.weather.main.viewmodel.MainShareViewModel;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListener;
import com.quatatec.cleanking.utils.update.MmkvUtil;
import com.quatatec.mvvm.util.KLog;

/**
 * Listener of MainShareViewModel.loadAd (the home insert M_365_home_insert_324).
 * A loaded ad is cached in the view model (addOrRemoveCache, home type "AD") and handed to
 * MainActivity (adInfo) only when its page is still the visible one (a load without a page is not cached); once exposed it is taken out
 * of the cache and its slot is marked shown. Close and click go to adClose / adClick.
 * Built by AdSlotLoader for an in-list slot instead, it puts the ad's view into the slot's container
 * and empties it on close.
 */
public class AdLoadListener implements AdListener {
    public final MainShareViewModel vm;
    public final String adPositionName;
    public final Fragment fragment;
    public final AdSlotLoader slotLoader;
    public final ViewGroup container;

    public AdLoadListener(MainShareViewModel vm, String adPositionName, Fragment fragment) {
        this.vm = vm;
        this.adPositionName = adPositionName;
        this.fragment = fragment;
        this.slotLoader = null;
        this.container = null;
    }

    public AdLoadListener(AdSlotLoader slotLoader, ViewGroup container) {
        this.vm = null;
        this.adPositionName = null;
        this.fragment = null;
        this.slotLoader = slotLoader;
        this.container = container;
    }

    @Override
    public void adSuccess(AdInfo info) {
        if (info == null || info.getAdView() == null) {
            return;
        }
        if (container != null) {
            if (info.getAdView().getParent() instanceof ViewGroup) {
                ((ViewGroup) info.getAdView().getParent()).removeView(info.getAdView());
            }
            container.removeAllViews();
            container.addView(info.getAdView());
            return;
        }
        if (info.getTag() == null) {
            info.setTag(adPositionName);
        }
        if (fragment != null) {
            vm.addOrRemoveCache(info, true, "AD", fragment);
        }
        if (vm.getCurrentFragment() == fragment) {
            vm.getAdInfo().postValue(info);
        } else {
            KLog.e("zjh", adPositionName + " 页面已切换，广告缓存");
        }
    }

    @Override
    public void adExposed(AdInfo info) {
        if (container != null) {
            return;
        }
        if (fragment != null) {
            vm.addOrRemoveCache(info, false, "AD", fragment);
        }
        MmkvUtil.saveBool("ad_already_shown", true);
    }

    @Override
    public void adClicked(AdInfo info) {
        if (vm == null) {
            return;
        }
        vm.getAdClick().postValue(info);
    }

    @Override
    public void adClose(AdInfo info) {
        if (container != null) {
            container.removeAllViews();
            return;
        }
        vm.getAdClose().postValue(true);
    }

    @Override
    public void adError(AdInfo info, int errorCode, String errorMsg) {
        KLog.e("zjh", adPositionName + " 加载失败 " + errorCode + " " + errorMsg);
    }
}
