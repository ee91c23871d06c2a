/*
 * Returns the screen width in pixels, as a float, read from the context's resource display
 * metrics.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayUtils2 {
    public static float getScreenWidth(Context context) {
        DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
        return outMetrics.widthPixels;
    }
}
