/*
 * Listens for connectivity broadcasts and, for CONNECTIVITY_ACTION only, passes the network type
 * from NetworkType to one optional listener. Wi-Fi and mobile data being switched on or off both
 * arrive through this action.
 */
package com.pelvivel.jk.weather.modules.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import unnamed.LogUtils2;
import unnamed.NetworkType;

public class NetworkConnectChangedReceiver extends BroadcastReceiver {
    public static final String TAG = "NetworkConnectChangedReceiver";

    /**
     * Only one listener is kept: setting a new one replaces the old one, and setting null makes
     * broadcasts go nowhere.
     */
    public ConnectivityListener listener;

    public interface ConnectivityListener {
        void onChangeListener(int netWorkType);
    }

    public void setChangeListener(ConnectivityListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils2.log(TAG,"NetworkConnectChangedReceiver->onReceive()");
        // 这个监听网络连接的设置，包括wifi和移动数据的打开和关闭。
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            LogUtils2.log(TAG,"NetworkConnectChangedReceiver->onReceive()->CONNECTIVITY_ACTION");
            //网络类型
            int netWorkStatus = NetworkType.getNetworkType(context);
            if(listener != null){
                listener.onChangeListener(netWorkStatus);
            }
        }
    }
}
