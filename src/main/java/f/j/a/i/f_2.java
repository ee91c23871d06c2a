package f.j.a.i;

import android.util.Log;

/**
 * 日志：a 为调试（默认 TAG），b 为错误，g 为信息。
 */
public class f_2 {
    private static final String TAG = "GeekSdk";

    public static void a(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void b(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void g(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
