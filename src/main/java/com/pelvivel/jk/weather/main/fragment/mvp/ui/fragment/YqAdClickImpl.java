/*
 * Registers a YqListener at an ARouter path whose init and loadAd are empty, so anything resolved
 * through that path does nothing.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quatatec.adengine.listener.YqListener;

@Route(path = "/app/YqAdClickImpl")
public class YqAdClickImpl implements YqListener {

    @Override
    public void init(Context context) {

    }

    @Override
    public void loadAd() {

    }
}
