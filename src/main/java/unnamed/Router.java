package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Path routing in the ARouter style: a route path ("/app/WebpageActivity", the @Route path of the
 * screen) opens its Activity with the bundle as intent extras. The table is kept here by class name,
 * so callers need not see the screen classes.
 */
public class Router {

    private static final Map<String, String> ROUTES = new HashMap<>();

    static {
        ROUTES.put("/app/WebpageActivity", "com.pelvivel.jk.weather.webPage.activity.WebpageActivity");
    }

    public static boolean hasRoute(String path) {
        return path != null && ROUTES.containsKey(path);
    }

    /**
     * Starts the screen of path; false (nothing started) for an unknown path.
     */
    public static boolean navigate(Context context, String path, Bundle extras) {
        String className = path == null ? null : ROUTES.get(path);
        if (context == null || className == null) {
            return false;
        }
        Intent intent = new Intent().setClassName(context, className);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }

    /** Same as navigate. */
    public static boolean open(Context context, String path, Bundle extras) {
        return navigate(context, path, extras);
    }
}
