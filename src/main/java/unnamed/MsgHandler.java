package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Main-thread Handler that passes each message to its host through {@link Callback}. The host is
 * held weakly, so a pending message does not keep a finished screen alive.
 */
public class MsgHandler extends Handler {

    public interface Callback {
        void handleMsg(Message message);
    }

    public final WeakReference<Callback> callbackRef;

    public MsgHandler(Callback callback) {
        super(Looper.getMainLooper());
        this.callbackRef = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        Callback callback = callbackRef.get();
        if (callback != null) {
            callback.handleMsg(msg);
        }
    }
}
