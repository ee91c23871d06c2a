/*
 * Image view that spins the drawable set through setResId, one full turn per second, around its
 * own centre until its animation is cleared.
 */
package com.quatatec.cleanking.widget;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.widget.AppCompatImageView;

/** An image that spins around its centre, used as the "checking" mark of a scan row. */
public class RotationLoadingView extends AppCompatImageView {

    public RotationLoadingView(Context context) {
        super(context);
    }

    public void setResId(int resId) {
        setImageResource(resId);
    }

    public void startRotationAnimation() {
        // Pivot values of 0.5 relative to self put the axis at half the view's width and half its
        // height.
        RotateAnimation rotate = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        // Linear timing keeps the speed even, with no slowdown where each loop restarts.
        rotate.setInterpolator(new LinearInterpolator());
        startAnimation(rotate);
    }
}
