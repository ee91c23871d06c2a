package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.quatatec.adengine.ad.entity.AdInfo;

/**
 * MainActivity's tab interstitial: a dialog that shows the ad view MainShareViewModel delivered.
 * It is reused; update puts the next ad's view in place of the current one.
 */
public class InteractionAdDialog extends Dialog {
    private final FrameLayout mContainer;

    public InteractionAdDialog(Activity activity, View adView, AdInfo adInfo) {
        super(activity);
        mContainer = new FrameLayout(activity);
        setContentView(mContainer);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCanceledOnTouchOutside(false);
        update(adView, adInfo);
    }

    public void update(View adView, AdInfo adInfo) {
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        mContainer.removeAllViews();
        mContainer.addView(adView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }
}
