/*
 * Lazily created process-wide singleton that stores the application context during init and
 * returns it from getContext. getContext throws IllegalArgumentException if init was never called
 * or the weak reference has been cleared. init also initialises the font helper.
 */
package unnamed;

import android.content.Context;

import com.comm.libary.font.FontHelper;

import java.lang.ref.WeakReference;

public class AppContextHolder {
    public Context appContext = null;
    public WeakReference<Context> weakContext = null;

    public static volatile AppContextHolder instance;

    public static AppContextHolder getInstance() {
        // Double-checked locking: the volatile field makes a fully constructed instance visible to
        // other threads, and the second check stops two threads from each creating one.
        if (instance == null) {
            synchronized (AppContextHolder.class) {
                if (instance == null) {
                    instance = new AppContextHolder();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        // The application context is kept rather than the argument itself, so passing an Activity
        // does not hold that Activity.
        this.appContext = context.getApplicationContext();
        this.weakContext = new WeakReference<>(this.appContext);

        // 初始化字体工具
        FontHelper.init(context);
    }

    public Context getContext() {
        if (this.weakContext == null) {
            throw new IllegalArgumentException("You cannot use on a null Context");
        } else {
            Context context = this.weakContext.get();
            if (context == null) {
                throw new IllegalArgumentException("You cannot use on a null Context");
            } else {
                return context;
            }
        }
    }
}
