package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.pelvivel.jk.weather.statistics.editcity.EditCityEvent;
import com.pelvivel.jk.weather.statistics.editcity.EditCityEventUtils;

/**
 * MainActivity's left drawer is the city edit page: opening it starts the page's show statistics
 * and closing it ends them, on the one event object MainActivity gives.
 */
public class EditCityDrawerListener extends DrawerLayout.SimpleDrawerListener {
    public final Activity activity;
    public final EditCityEvent event;

    public EditCityDrawerListener(Activity activity, EditCityEvent event) {
        this.activity = activity;
        this.event = event;
    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
        EditCityEventUtils.pageShowStart(event);
    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
        EditCityEventUtils.pageShowEnd(event);
    }
}
