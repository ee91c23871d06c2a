package unnamed;

import com.pelvivel.jk.weather.main.activity.MainActivity;

/**
 * Run when the user exits from MainActivity: resets the main screen's process-wide state, so a
 * later start in the same process begins on the home tab as a cold start.
 */
public class AppCleaner {
    public static void clean() {
        MainActivity.isFromHotFlash = false;
        MainActivity.currentSelectTab = "home_page";
    }
}
