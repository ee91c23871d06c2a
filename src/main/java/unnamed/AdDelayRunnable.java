package unnamed;

import com.pelvivel.jk.weather.main.viewmodel.MainShareViewModel;

/**
 * The delayed tab-interstitial load of MainShareViewModel.changeTab: loads the position changeTab
 * chose. The home half-screen positions go through loadInterhalfAd, the tab full-screen
 * interstitials (M_365_*_insertad) through loadInterAd, anything else (M_365_home_insert_324)
 * through loadAd.
 */
public class AdDelayRunnable implements Runnable {
    public final MainShareViewModel vm;

    public AdDelayRunnable(MainShareViewModel vm) {
        this.vm = vm;
    }

    @Override
    public void run() {
        String position = vm.getAdPositionName();
        if (position.contains("halfinsert")) {
            vm.loadInterhalfAd(position);
        } else if (position.endsWith("_insertad")) {
            vm.loadInterAd(position);
        } else {
            vm.loadAd(position);
        }
    }
}
