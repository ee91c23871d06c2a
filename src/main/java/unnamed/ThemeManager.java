package unnamed;

import android.content.res.Configuration;

import com.pelvivel.jk.weather.app.MainApp;

/** The app's light/dark state; with no in-app choice stored it follows the system's night mode. */
public class ThemeManager {
    private static final ThemeManager INSTANCE = new ThemeManager();

    public static ThemeManager getInstance() {
        return INSTANCE;
    }

    public boolean isNightMode() {
        if (MainApp.getContext() == null) {
            return false;
        }
        int mode = MainApp.getContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }
}
