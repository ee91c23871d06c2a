/*
 * Reads screen width and height in pixels from the display metrics and converts dp to pixels
 * rounded to the nearest pixel. The other width and dp methods all delegate to these, so each
 * gives the same result as its target.
 */
package unnamed;

import android.content.Context;

/**
 * Screen size and dp to pixel conversion (rounded to the nearest pixel).
 */
public class DensityUtil2 {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    /**
     * Math.round rounds halves up, so 3 dp at density 1.5 is 4.5, which becomes 5 px.
     */
    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPxAlt(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dp2pxMargin(Context context, float dp) {
        return dp2px(context, dp);
    }
}
