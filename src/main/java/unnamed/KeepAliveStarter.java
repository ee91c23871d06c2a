/*
 * A Runnable that, on API levels above KITKAT, starts keep-alive through KeepAliveManager with a
 * foreground notification built from a fixed title, fixed text and the weather logo.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.HomeMainFragment;
import com.quatatec.keeplive.KeepAliveManager;
import com.quatatec.keeplive.config.ForegroundNotification;

public class KeepAliveStarter implements Runnable {

    public final HomeMainFragment fragment;

    public KeepAliveStarter(HomeMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {

        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                // The fragment must have a parent activity when this runs. A RuntimeException from
                // this call, such as a null activity, is caught and only printed. Clicking the
                // notification only logs.
                KeepAliveManager.toKeepAlive(fragment.getParentActivity().getApplication(), 0, "天气title", "天气context", R.mipmap.weather_logo_icon,
                        new ForegroundNotification((context, intent) -> Log.d("JOB-->", " foregroundNotificationClick")));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

    }
}
