package com.quatatec.arouter.commonservice.app;

import android.app.Service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.quatatec.arouter.commonservice.app.interfaces.CreatNotifyListener;

/** ARouter provider ("/show/notification"): the resident weather notification of a keep-alive service. */
public interface NotifyService extends IProvider {
    void showNotify(Service service);

    void showNotify(Service service, CreatNotifyListener listener);

    /** Shows the notification again, e.g. after the cached weather changed. */
    void upDateNotification(Service service);

    void hideNotification();
}
