/*
 * ARouter RouterService at "/navigation/lockscreen". Its working methods show the resident
 * notification for a Service through NotifyManager and log this under the "keeplive" tag.
 * navigationForScreen, hideNotification and init have empty bodies, so calling them has no effect.
 */
package com.pelvivel.jk.weather.service;

import android.app.Service;
import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quatatec.arouter.commonservice.app.RouterService;
import com.quatatec.arouter.commonservice.app.interfaces.CreatNotifyListener;

import unnamed.NotifyManager;

@Route(name = "跳转服务", path = "/navigation/lockscreen")
public class RouterServiceImpl implements RouterService {
    @Override
    public void navigationForScreen(Context context) {


    }

    @Override
    public void showNotify(Service mContext) {
        // Initialises before showing, as the other notification services do; this form passes a
        // null listener.
        NotifyManager.getInstance().initNotification(mContext);
        NotifyManager.getInstance().showServiceNotify(mContext, null);
        Log.w("keeplive", "Local routerService 显示常驻通知栏");
    }

    @Override
    public void showNotify(Service mContext, CreatNotifyListener listener) {
        // The listener goes straight to NotifyManager; this class keeps no reference to it.
        NotifyManager.getInstance().initNotification(mContext);
        NotifyManager.getInstance().showServiceNotify(mContext, listener);
        Log.w("keeplive", "Local routerService 显示常驻通知栏");
    }

    @Override
    public void hideNotification() {

    }


    @Override
    public void init(Context context) {

    }


}
