package unnamed;

import com.pelvivel.jk.weather.modules.flash.FlashActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Shows the remaining time on the skip view and leaves for the main page when the countdown ends.
 */
public class CountDownObserver implements Observer<Long> {
    public final FlashActivity activity;

    public CountDownObserver(FlashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.disposable = d;
    }

    @Override
    public void onNext(Long left) {
        activity.setSkipViewValue(left);
    }

    @Override
    public void onError(Throwable e) {
        activity.goToMainActivity();
    }

    @Override
    public void onComplete() {
        activity.goToMainActivity();
    }
}
