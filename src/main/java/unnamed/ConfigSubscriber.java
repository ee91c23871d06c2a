package unnamed;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.config.AppConfig;
import com.pelvivel.jk.weather.config.bean.ConfigBean;
import com.pelvivel.jk.weather.modules.flash.vm.FlashVM;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives the remote config for the splash: stores it and takes the new-user ad switch into the
 * view model. A failed request leaves the switch off.
 */
public class ConfigSubscriber implements Observer<BaseResponse<ConfigBean>> {
    public final FlashVM viewModel;

    public ConfigSubscriber(FlashVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResponse<ConfigBean> response) {
        if (response != null && response.isSuccess() && response.getData() != null) {
            AppConfig.getInstance().saveConfig(response.getData());
            viewModel.new_user_ad_switch = AppConfig.getInstance().getGlobalConfigBean().new_user_ad_switch;
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtils2.debug("ConfigSubscriber", "config request failed: " + e);
    }

    @Override
    public void onComplete() {
    }
}
