/*
 * Forwards TTNativeExpressAd interaction events to an ExpressAdHolder. Show and click each set a
 * state code on the holder and send a report with its ad id. A render failure sets a state and
 * logs the code and message. A successful render shows the holder's ad view only when its load
 * state is 2.
 */
package unnamed;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class ExpressAdListener2 implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final ExpressAdHolder holder;

    public ExpressAdListener2(ExpressAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdClicked(View view, int type) {
        ExpressAdHolder.setAdState(holder, (byte)2);
        DateUtil.report(ExpressAdHolder.getAdId(holder), 8, 2);
    }

    @Override
    public void onAdShow(View view, int type) {
        ExpressAdHolder.setAdState(holder, (byte)1);
        DateUtil.report(ExpressAdHolder.getAdId(holder), 8, 1);
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        ExpressAdHolder.setAdState(holder, (byte)40);
        Log2.log("gamesdk_ExpressInterac", "express onRenderFail:" + code + ":" + msg);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // With any other load state, the rendered view is left unshown by this listener.
        if (ExpressAdHolder.getLoadState(holder) == 2) {
            ExpressAdHolder.showAd(holder, ExpressAdHolder.getAdView(holder));
        }

    }
}
