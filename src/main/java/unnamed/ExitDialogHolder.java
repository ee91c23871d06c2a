/*
 * Builds the dialog lazily and reuses it on every show. Each show clears the ad container, shows
 * the dialog, then requests a fresh ad, which is placed only if the dialog is still showing when
 * the ad arrives. Button presses go to the callback set by setCallback, which may be null.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListener;

/**
 * The exit dialog of MainActivity: "退出" / "继续浏览" buttons over the exit ad (position
 * M_365_appback), which is loaded into the dialog each time it is shown. The buttons go to the
 * callback (ExitCallbackImpl).
 */
public class ExitDialogHolder {
    public static final String AD_POSITION = "M_365_appback";

    public interface ExitCallback {
        void onConfirm();

        void onCancel();
    }

    public final Activity activity;
    private ExitCallback mCallback;
    private AlertDialog mDialog;
    private FrameLayout mAdContainer;

    public ExitDialogHolder(Activity activity) {
        this.activity = activity;
    }

    /**
     * Static accessor for the callback field, which stays null until setCallback is called.
     */
    public static ExitCallback getCallback(ExitDialogHolder holder) {
        return holder.mCallback;
    }

    public void setCallback(ExitCallback callback) {
        mCallback = callback;
    }

    /** Builds the dialog; it is shown by show(). */
    public void init() {
        mAdContainer = new FrameLayout(activity);
        mDialog = new AlertDialog.Builder(activity)
                .setMessage("确定要退出吗？")
                .setView(mAdContainer)
                .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The AlertDialog dismisses itself after a button click, so only the
                        // callback is needed here.
                        if (mCallback != null) {
                            mCallback.onConfirm();
                        }
                    }
                })
                .setNegativeButton("继续浏览", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dismisses first so the dialog is gone before onCancel runs.
                        dismiss();
                        if (mCallback != null) {
                            mCallback.onCancel();
                        }
                    }
                })
                .create();
    }

    public void show() {
        if (mDialog == null) {
            init();
        }
        // Skips a finishing activity, and skips a dialog that is already visible so that no second
        // ad is requested.
        if (activity.isFinishing() || mDialog.isShowing()) {
            return;
        }
        // Clears the previous show's ad so the dialog never opens with a stale one while the new
        // load runs.
        mAdContainer.removeAllViews();
        mDialog.show();
        NiuAdEngine.getAdsManger().loadAd(activity, AD_POSITION, new AdListener() {
            @Override
            public void adSuccess(AdInfo info) {
                View adView = info.getAdView();
                // An ad that arrives after the dialog was dismissed is dropped.
                if (adView != null && isShowing()) {
                    // A view can have only one parent, so the ad is detached from any earlier
                    // container before addView.
                    if (adView.getParent() instanceof android.view.ViewGroup) {
                        ((android.view.ViewGroup) adView.getParent()).removeView(adView);
                    }
                    mAdContainer.removeAllViews();
                    mAdContainer.addView(adView);
                }
            }

            @Override
            public void adExposed(AdInfo info) {
            }

            @Override
            public void adClicked(AdInfo info) {
            }

            @Override
            public void adError(AdInfo info, int errorCode, String errorMsg) {
                LogUtils2.d("ExitDialogHolder", AD_POSITION + " error " + errorCode + " " + errorMsg);
            }
        });
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void dismiss() {
        if (isShowing()) {
            mDialog.dismiss();
        }
    }
}
