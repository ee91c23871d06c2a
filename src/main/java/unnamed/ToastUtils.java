package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.jess.arms.base.BaseApplication;

/** Shows toasts on the main thread, from any thread. */
public class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void show(Toast toast) {
        MAIN.post(toast::show);
    }

    /** A short toast of the app; empty text shows nothing. */
    public static void show(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            MAIN.post(() -> Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT).show());
        }
    }
}
