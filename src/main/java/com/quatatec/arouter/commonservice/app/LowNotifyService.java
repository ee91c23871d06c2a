package com.quatatec.arouter.commonservice.app;

import android.app.Service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.quatatec.arouter.commonservice.app.interfaces.CreatNotifyListener;

/** ARouter provider ("/show/lowNotification"): the resident notification for the low-priority keep-alive service. */
public interface LowNotifyService extends IProvider {
    void showNotify(Service service);

    void showNotify(Service service, CreatNotifyListener listener);
}
