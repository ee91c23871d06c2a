package com.quatatec.adengine;

import android.app.Activity;

import com.pelvivel.jk.weather.MainLooperWait;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListener;

/** What the ad engine answered one request: its ad, or its error; and whether the ad closed. */
public class AdResult implements AdListener {
    public AdInfo info;
    public int errorCode;
    public String error;
    public boolean closed;

    /** Asks the engine for the position's ad and waits for the answer. */
    public static AdResult load(Activity activity, String position) throws InterruptedException {
        AdResult result = new AdResult();
        NiuAdEngine.getAdsManger().loadAd(activity, position, result);
        MainLooperWait.until(() -> result.info != null || result.error != null);
        return result;
    }

    @Override
    public void adSuccess(AdInfo info) {
        this.info = info;
    }

    @Override
    public void adExposed(AdInfo info) {
    }

    @Override
    public void adClicked(AdInfo info) {
    }

    @Override
    public void adError(AdInfo info, int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        error = errorCode + " " + errorMsg;
    }

    @Override
    public void adClose(AdInfo info) {
        closed = true;
    }
}
