/*
 * ButterKnife binding for the home weather fragment. The constructor looks up each view by id in
 * the given root view, casts it and stores it in the matching fragment field. unbind clears those
 * fields again, so the fragment stops holding references to them.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.view.PullLoadMoreView;
import com.pelvivel.jk.weather.modules.widget.PushAdFrameLayout;

public class HomeMainFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first call to unbind.
     */
    public HomeMainFragment target;

    @UiThread
    public HomeMainFragment_ViewBinding(HomeMainFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException when the id is missing from source or the view
        // is not of the requested class. The quoted field name appears in that exception's
        // message.
        target.mainWeatherLowBgIv = Utils.findRequiredViewAsType(source, R.id.main_low_weather_bg, "field 'mainWeatherLowBgIv'", ImageView.class);
        target.mainWeatherPreviewIv = Utils.findRequiredViewAsType(source, R.id.main_weather_perview, "field 'mainWeatherPreviewIv'", ImageView.class);
        target.mainWeatherBackIv = Utils.findRequiredViewAsType(source, R.id.weather_rootview, "field 'mainWeatherBackIv'", FrameLayout.class);
        target.mainWeatherBgIv = Utils.findRequiredViewAsType(source, R.id.main_weather_bg, "field 'mainWeatherBgIv'", ImageView.class);
        target.mainWeatherForeIv = Utils.findRequiredViewAsType(source, R.id.main_weather_fore, "field 'mainWeatherForeIv'", ImageView.class);
        target.mMaskFlyt = Utils.findRequiredViewAsType(source, R.id.main_weather_mask, "field 'mMaskFlyt'", FrameLayout.class);
        target.lottieView = Utils.findRequiredViewAsType(source, R.id.weather_lottie_view, "field 'lottieView'", LottieAnimationView.class);
        target.placeholderLlyt = Utils.findRequiredViewAsType(source, R.id.weather_placeholder_llyt, "field 'placeholderLlyt'", LinearLayout.class);
        target.mainViewRlyt = Utils.findRequiredViewAsType(source, R.id.weather_mainview, "field 'mainViewRlyt'", RelativeLayout.class);
        target.locationLottieView = Utils.findRequiredViewAsType(source, R.id.weather_location_lottie_view, "field 'locationLottieView'", LottieAnimationView.class);
        // Bound as a plain View, so its concrete type is not checked.
        target.mFloatView = Utils.findRequiredView(source, R.id.zx_activity_float_layout, "field 'mFloatView'");
        target.mTopFloatFlyt = Utils.findRequiredViewAsType(source, R.id.zx_activity_top_float_layout, "field 'mTopFloatFlyt'", PushAdFrameLayout.class);
        target.mBottomLlyt = Utils.findRequiredViewAsType(source, R.id.weather_bottom_llyt, "field 'mBottomLlyt'", FrameLayout.class);
        target.pullLoad = Utils.findRequiredViewAsType(source, R.id.pullLoadView, "field 'pullLoad'", PullLoadMoreView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared before the fields, so a second call to unbind fails at the null
        // check instead of running twice.
        HomeMainFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is set to null here. A field added to one list must
        // also be added to the other.
        target.mainWeatherLowBgIv = null;
        target.mainWeatherPreviewIv = null;
        target.mainWeatherBackIv = null;
        target.mainWeatherBgIv = null;
        target.mainWeatherForeIv = null;
        target.mMaskFlyt = null;
        target.lottieView = null;
        target.placeholderLlyt = null;
        target.mainViewRlyt = null;
        target.locationLottieView = null;
        target.mFloatView = null;
        target.mTopFloatFlyt = null;
        target.mBottomLlyt = null;
        target.pullLoad = null;
    }
}
