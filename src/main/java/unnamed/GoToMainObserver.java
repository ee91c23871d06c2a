/*
 * Observes a LiveData of String. On each emitted value it logs and tells the held FlashActivity to
 * go to its main screen. The value itself is ignored.
 */
package unnamed;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.pelvivel.jk.weather.modules.flash.FlashActivity;

public class GoToMainObserver implements Observer<String> {

    public final FlashActivity activity;

    public GoToMainObserver(FlashActivity flashActivity) {
        this.activity = flashActivity;
    }

    @Override
    public void onChanged(String s) {
        Log.d("FlashActivity", "getGoMainLiveData goToMainActivity");
        activity.goToMainActivity();
    }
}
