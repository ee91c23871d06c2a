/*
 * Finds the splash activity's six views by id in its view tree and stores them in its fields.
 * unbind clears them all and can be called only once per binding.
 */
package com.pelvivel.jk.weather.modules.flash;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

/**
 * ButterKnife binding of FlashActivity's six @BindView fields (the form ButterKnife's processor
 * generates).
 */
public class FlashActivity_ViewBinding implements Unbinder {
  public FlashActivity target;

  @UiThread
  public FlashActivity_ViewBinding(FlashActivity target) {
    // Without an explicit root, lookups search the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlashActivity_ViewBinding(FlashActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.splashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'splashContainer'", FrameLayout.class);
    target.tvSkipView = Utils.findRequiredViewAsType(source, R.id.tv_skip_view, "field 'tvSkipView'", TextView.class);
    target.flAdsLayout = Utils.findRequiredViewAsType(source, R.id.fl_ads_layout, "field 'flAdsLayout'", FrameLayout.class);
    target.flBottomLogoLayout = Utils.findRequiredViewAsType(source, R.id.fl_bottom_logo_layout, "field 'flBottomLogoLayout'", FrameLayout.class);
    target.ivNetworkSplash = Utils.findRequiredViewAsType(source, R.id.iv_network_splash, "field 'ivNetworkSplash'", ImageView.class);
    target.flSplashBg = Utils.findRequiredViewAsType(source, R.id.fl_splash_bg, "field 'flSplashBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlashActivity target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding.
    target.splashContainer = null;
    target.tvSkipView = null;
    target.flAdsLayout = null;
    target.flBottomLogoLayout = null;
    target.ivNetworkSplash = null;
    target.flSplashBg = null;
  }
}
