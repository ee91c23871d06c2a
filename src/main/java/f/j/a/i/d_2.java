package f.j.a.i;

import android.content.Context;

/**
 * dp 转 px。
 */
public class d_2 {

    public static int b(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
