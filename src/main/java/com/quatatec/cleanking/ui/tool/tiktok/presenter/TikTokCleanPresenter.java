package com.quatatec.cleanking.ui.tool.tiktok.presenter;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.quatatec.cleanking.base.RxPresenter;
import com.quatatec.cleanking.common.utils.DisplayUtils;
import com.quatatec.cleanking.ui.main.model.MainModel;
import com.quatatec.cleanking.ui.tool.tiktok.activity.TikTokCleanActivity;
import com.quatatec.cleanking.utils.NumberUtils;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * The TikTok clean page's animations: the sweeping scan frame, the spinning scan icons, the size
 * count-up and the header collapse when the result list appears.
 */
public class TikTokCleanPresenter extends RxPresenter<TikTokCleanActivity, MainModel> {

    @Inject
    public TikTokCleanPresenter(RxAppCompatActivity activity) {
    }

    /** The scan frame sweeps up and down until cancelled. */
    public ObjectAnimator setScanningAnim(ImageView view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", 0f, DisplayUtils.dip2px(120), 0f);
        animator.setDuration(1600);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        return animator;
    }

    /** One full turn a second, until cancelled. */
    public ObjectAnimator playRoundAnim(ImageView view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        return animator;
    }

    /** Counts the text from start to end (one decimal). */
    public ValueAnimator setTextAnim(final TextView view, int start, float end) {
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(1000);
        animator.addUpdateListener(animation ->
                view.setText(NumberUtils.getFloatStr1((float) animation.getAnimatedValue())));
        animator.start();
        return animator;
    }

    /** Text size in sp from start to end. */
    public ValueAnimator setTextSizeAnim(final TextView view, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(300);
        animator.addUpdateListener(animation ->
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, (int) animation.getAnimatedValue()));
        animator.start();
        return animator;
    }

    /**
     * Collapses the header from start to end px, then shows the selection list and the clean
     * button below it.
     */
    public ValueAnimator setViewHeightAnim(final View header, final View selects, final View button, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(300);
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = header.getLayoutParams();
            params.height = (int) animation.getAnimatedValue();
            header.setLayoutParams(params);
            if (animation.getAnimatedFraction() >= 1f) {
                selects.setVisibility(View.VISIBLE);
                button.setVisibility(View.VISIBLE);
            }
        });
        animator.start();
        return animator;
    }
}
