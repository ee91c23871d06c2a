package unnamed;

import android.content.Context;

/** dp to pixel conversion for the mini-game banner (ExpressBannerAd). */
public class DeviceUtils2 {
    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
