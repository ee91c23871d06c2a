/*
 * ARouter service at "/show/lowNotification" that shows the resident notification for a given
 * Service through the shared NotifyManager instance. Both showNotify overloads initialise the
 * notification and then show it, and the one-argument form passes no listener.
 */
package com.pelvivel.jk.weather.service;

import android.app.Service;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quatatec.arouter.commonservice.app.LowNotifyService;
import com.quatatec.arouter.commonservice.app.interfaces.CreatNotifyListener;

import unnamed.NotifyManager;

@Route(name = "获取通知栏", path = "/show/lowNotification")
public class LowNotifyServiceImpl implements LowNotifyService{

    @Override
    public void showNotify(Service mContext, CreatNotifyListener listener) {


        // initNotification runs before showServiceNotify on every call, the same order used by
        // every other caller in these files.
        NotifyManager.getInstance().initNotification(mContext);
        NotifyManager.getInstance().showServiceNotify(mContext,listener);
    }

    @Override
    public void showNotify(Service mContext) {

        NotifyManager.getInstance().initNotification(mContext);
        NotifyManager.getInstance().showServiceNotify(mContext,null);

    }

    @Override
    public void init(Context context) {

    }

}
