package unnamed;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/** Application, screen width and dp conversion for the Midas SDK. */
public class AppUtils {
    public static Application getContext() {
        return Utils.getApp();
    }

    public static int getScreenWidth() {
        return getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp(float dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
