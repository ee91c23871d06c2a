/*
 * ARouter NotifyService at "/show/notification" that shows, refreshes and cancels the resident
 * notification through the NotifyManager singleton. upDateNotification reuses the two-argument
 * showNotify, passing a ServiceNotifyListener built around this object. The one-argument
 * showNotify and init do nothing.
 */
package com.pelvivel.jk.weather.service;

import android.app.Service;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quatatec.arouter.commonservice.app.NotifyService;
import com.quatatec.arouter.commonservice.app.interfaces.CreatNotifyListener;

import unnamed.NotifyManager;
import unnamed.ServiceNotifyListener;

@Route(name = "获取通知栏", path = "/show/notification")
public class NotifyServiceImpl implements NotifyService {

    @Override
    public void showNotify(Service mContext ) {

    }


    @Override
    public void upDateNotification(Service mContext) {

        // A new listener is created on every update call.
        showNotify(mContext, new ServiceNotifyListener(this));

    }

    @Override
    public void showNotify(Service mContext, CreatNotifyListener listener) {

        NotifyManager.getInstance().initNotification(mContext);
        NotifyManager.getInstance().showServiceNotify(mContext,listener);
    }

    @Override
    public void hideNotification() {

            // Cancels through the same singleton that showed the notification.
            NotifyManager.getInstance().cancelNotification();
    }


    @Override
    public void init(Context context) {


    }



}
