/*
 * Lets other modules reach, through an ARouter provider, one call that navigates to the lock
 * screen from a context and calls that show or hide a notification tied to a service.
 */
package com.quatatec.arouter.commonservice.app;

import android.app.Service;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.quatatec.arouter.commonservice.app.interfaces.CreatNotifyListener;

/** ARouter provider ("/navigation/lockscreen"): lock-screen navigation and the keep-alive notification. */
public interface RouterService extends IProvider {
    void navigationForScreen(Context context);

    void showNotify(Service service);

    /**
     * Same as showNotify(Service), but the listener is told through creatFail when the
     * notification cannot be built or shown.
     */
    void showNotify(Service service, CreatNotifyListener listener);

    void hideNotification();
}
