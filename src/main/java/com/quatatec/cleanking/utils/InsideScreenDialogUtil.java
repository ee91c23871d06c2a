/*
 * Loads an insert ad by its Midas id through NiuAdEngine. When the ad view arrives, it is placed
 * in a plain Dialog over the activity. The dialog is kept in a field so the same listener's
 * adClose can dismiss it.
 */
package com.quatatec.cleanking.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListener;

/** Loads the insert ad of a Midas ad id and shows it in a dialog over the page. */
public class InsideScreenDialogUtil {

    /**
     * Holds the dialog of the last ad shown. A later successful load replaces it, and adClose
     * dismisses whichever dialog is current.
     */
    private Dialog mDialog;

    public void showInsideDialog(final Activity activity, String adMidasId) {
        // A null or closing activity gets no ad request at all.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        NiuAdEngine.getAdsManger().loadAd(activity, adMidasId, new AdListener() {
            @Override
            public void adSuccess(AdInfo info) {
                // A load that yields no view shows nothing.
                View adView = info == null ? null : info.getAdView();
                // The activity may have finished while the ad loaded. A dialog on it would have no
                // window.
                if (adView == null || activity.isFinishing()) {
                    return;
                }
                // A view can have only one parent, so the ad view is detached first. Otherwise
                // setContentView would throw.
                if (adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                mDialog = new Dialog(activity);
                mDialog.setContentView(adView);
                mDialog.show();
            }

            @Override
            public void adExposed(AdInfo info) {
            }

            @Override
            public void adClicked(AdInfo info) {
            }

            @Override
            public void adError(AdInfo info, int errorCode, String errorMsg) {
                // A failed load is only logged, and no dialog appears.
                LogUtils.e("insert ad error " + errorCode + " " + errorMsg);
            }

            @Override
            public void adClose(AdInfo info) {
                // Dismisses only a dialog that is still on screen, so a close event after the user
                // already dismissed it does nothing.
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });
    }
}
