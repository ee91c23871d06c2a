/*
 * Compares the current live wallpaper's package with the app's own. A static wallpaper has no
 * WallpaperInfo and gives false, as does any exception while querying.
 */
package unnamed;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;

/**
 * Whether the app's own live wallpaper is the current wallpaper.
 */
public class DefaultConfigInit {

    public static boolean isUsingDefaultWallpaper(Context context) {
        try {
            WallpaperInfo info = WallpaperManager.getInstance(context).getWallpaperInfo();
            return info != null && context.getPackageName().equals(info.getPackageName());
        } catch (Exception e) {
            return false;
        }
    }
}
