/*
 * Runnable that shows the stored message as a short toast every time run() executes.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * 在主线程显示一条短 Toast。
 */
public class ToastRunnable implements Runnable {
    public final Context context;
    public final String message;

    public ToastRunnable(Context context, String message) {
        // The application context is kept rather than the caller's, so no Activity is held; a null
        // context throws here.
        this.context = context.getApplicationContext();
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
