/*
 * Keeps the resident weather notification shown. Each start command reinitialises and shows it
 * through NotifyManager, and START_STICKY asks the system to recreate the service after it is
 * killed. Clients in the same process bind to get a LocalBinder, whose calls reach the private
 * methods through the static pushUpdate and pushRefresh bridges. The other lifecycle callbacks
 * only log.
 */
package com.pelvivel.jk.weather.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;

import unnamed.LogUtils2;
import unnamed.NotifyManager;

public class NotificationService extends Service {

    /**
     * As an inner class, each binder holds this service instance. Being a plain Binder, it is only
     * usable by clients in the same process.
     */
    public class LocalBinder extends Binder {
        public void updateNotification(RealTimeWeatherBean bean) {
            pushUpdate(NotificationService.this, bean);
        }

        /**
         * Has the same effect as a start command: the notification is reinitialised and shown
         * again.
         */
        public void refreshNotification() {
            pushRefresh(NotificationService.this);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        LogUtils2.d(">>>onBind");
        return new LocalBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils2.d(">>>onCreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils2.d(">>>onStartCommand");
        refreshState();
        // After a kill, the system may recreate the service with a null intent. The intent is
        // never read here, so that restart simply shows the notification again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils2.d(">>>onDestroy");
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        LogUtils2.d(">>>onTaskRemoved");
    }

    public static void pushUpdate(NotificationService service, RealTimeWeatherBean bean) {
        service.updateNotification(bean);
    }

    public static void pushRefresh(NotificationService service) {
        service.refreshState();
    }

    private void updateNotification(RealTimeWeatherBean bean) {
        LogUtils2.d(">>>updateNotification");
        // A null bean is ignored.
        if (bean == null) {
            return;
        }
        clearState();
    }

    /** Shows the followed city's weather, as the home page last got it from the server, as the resident notification. */
    private void refreshState() {
        // Same init-then-show order as the router services, with no listener.
        NotifyManager.getInstance().initNotification(this);
        NotifyManager.getInstance().showServiceNotify(this, null);
    }

    private void clearState() {

    }
}
