/*
 * Starts MainActivity with the API base URL pointing at an unreachable port, waits for the home
 * tab's no-network view, then restores the URL and sends a connectivity broadcast so the home page
 * reloads. Once its list has items, the test finds the NotificationService intent that the home
 * page started and runs that service. Finally it checks the foreground notification against the
 * presenter's loaded weather.
 */
package com.pelvivel.jk.weather.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jess.arms.integration.RepositoryManager;
import com.pelvivel.jk.weather.AfterConsent;
import com.pelvivel.jk.weather.MainLooperWait;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.activity.MainActivity;
import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.HomeMainFragment;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * With the API server out of reach the home tab shows no weather; a connectivity change reaches
 * NetworkConnectChangedReceiver, and the home page reloads the followed city's weather from the
 * stand-in. The loaded home starts NotificationService, which shows that weather as the resident
 * notification.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {

    @Test
    public void connectivityChangeReloadsHomeAndTheServiceShowsItsWeather() throws Exception {
        AfterConsent.startFollowing("101280601", "深圳");
        Application app = RuntimeEnvironment.getApplication();
        // Loopback port 1 normally refuses connections, so the first load fails and
        // mUnNetworkHelper's view becomes visible.
        System.setProperty(RepositoryManager.BASE_URL_PROPERTY, "http://127.0.0.1:1/");
        HomeMainFragment home;
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The home fragment is the pager adapter's primary item at position 0.
            home = (HomeMainFragment) main.mBaseFragmentPagerAdapter.getPrimaryItem(0);
            MainLooperWait.until(() -> home.mUnNetworkHelper.rootView.getVisibility() == View.VISIBLE);

            // The property must be cleared before the broadcast, or the reload would fail again.
            System.clearProperty(RepositoryManager.BASE_URL_PROPERTY);
            // Robolectric delivers this broadcast to registered receivers, which sets off the
            // reload.
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            MainLooperWait.until(() -> home.mAdapter.getItemCount() > 0);
        } finally {
            // Clearing it again in finally keeps a failed wait from leaving the bad URL set for
            // later tests.
            System.clearProperty(RepositoryManager.BASE_URL_PROPERTY);
        }

        // findFirst().get() throws if the home page never started NotificationService.
        Intent started = shadowOf(app).getAllStartedServices().stream()
                .filter(i -> NotificationService.class.getName().equals(i.getComponent().getClassName()))
                .findFirst().get();
        // The service is built from the recorded intent, then created and given onStartCommand
        // with flags 0 and start id 1.
        NotificationService service = Robolectric.buildService(NotificationService.class, started)
                .create().startCommand(0, 1).get();
        // The service's notification is read as the last one it passed to startForeground.
        Notification shown = shadowOf(service).getLastForegroundNotification();
        View content = shown.contentView.apply(app, new FrameLayout(app));
        // The expected temperature comes from the weather the presenter loaded, so it matches
        // whatever the response held.
        RealTimeWeatherBean weather = home.mPresenter.mWeatherBean.realTime;
        assertEquals("深圳", ((TextView) content.findViewById(R.id.notify_city)).getText().toString());
        assertEquals(Math.round(weather.getTemperature()) + "°",
                ((TextView) content.findViewById(R.id.notify_temperature)).getText().toString());
    }
}
