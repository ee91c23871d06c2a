package unnamed;

import androidx.fragment.app.Fragment;

import com.pelvivel.jk.weather.main.viewmodel.MainShareViewModel;

/**
 * Listener of MainShareViewModel.loadInterhalfAd (the home half-screen interstitial 365_home_halfinsert*):
 * InterAdListener's handling, cached under home type "AD_1" (the one the view model reuses from its cache).
 */
public class InterhalfAdListener extends InterAdListener {

    public InterhalfAdListener(MainShareViewModel vm, Fragment fragment, String adPositionName) {
        super(vm, adPositionName, fragment, "AD_1");
    }
}
