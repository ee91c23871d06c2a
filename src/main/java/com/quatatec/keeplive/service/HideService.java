/*
 * Declares a service that offers no binding: onBind returns null for every intent, so no binder
 * reaches clients.
 */
package com.quatatec.keeplive.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

/**
 * 隐藏的服务，不支持绑定
 */

public class HideService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
