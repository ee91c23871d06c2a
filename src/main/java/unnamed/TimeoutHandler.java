package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.pelvivel.jk.weather.modules.flash.vm.SplashAdViewModel;

/**
 * Splash ad load timeout: when AD_LOAD_TIME_OUT arrives before the first ad answered, the first ad
 * counts as failed and the splash leaves for the main page. Late ad callbacks are then ignored
 * through isFirstAdTimeOut.
 */
public class TimeoutHandler extends Handler {
    public final SplashAdViewModel viewModel;

    public TimeoutHandler(SplashAdViewModel viewModel, Looper looper) {
        super(looper != null ? looper : Looper.getMainLooper());
        this.viewModel = viewModel;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == SplashAdViewModel.AD_LOAD_TIME_OUT) {
            viewModel.log("first ad timeout");
            viewModel.isFirstAdTimeOut = true;
            viewModel.firstAdStatus = SplashAdViewModel.ERROR;
            viewModel.goMainLiveData.setValue("");
        }
    }
}
