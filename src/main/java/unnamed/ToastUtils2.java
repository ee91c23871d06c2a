package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.jess.arms.base.BaseApplication;

/**
 * Short toasts on the application context (BaseApplication.getContext()); nothing is shown
 * before the application is attached.
 */
public class ToastUtils2 {

    public static void show(String message) {
        Context context = BaseApplication.getContext();
        if (context == null) {
            return;
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Same as show. */
    public static void showToast(String message) {
        show(message);
    }
}
