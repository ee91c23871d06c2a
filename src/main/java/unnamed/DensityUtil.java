/*
 * Converts dp to pixels by the screen density, adding 0.5 before truncating to round. For example,
 * 3 dp at density 1.5 gives 4.5 + 0.5, which truncates to 5 px.
 */
package unnamed;

import android.content.Context;

/**
 * dp 转 px。
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }
}
