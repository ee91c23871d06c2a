/*
 * Fills MainActivity's view fields. The one-argument constructor searches the window's decor view,
 * and the two-argument one looks up each id under source, casts the view and stores it in the
 * target field. unbind clears those fields and the target, and can run only once. Binding has to
 * happen after the activity's content view is set, or the lookups find nothing.
 */
package com.pelvivel.jk.weather.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * ButterKnife binding of MainActivity's seven @BindView fields (the form ButterKnife's processor
 * generates).
 */
public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the root of the whole window, so lookups from it reach everything inside
    // the activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;
    // ButterKnife's required lookups throw when the id is absent, naming the quoted field; the
    // AsType form also casts to the given class and fails on a view of another type.
    target.placeholderLeft = Utils.findRequiredViewAsType(source, R.id.weather_placeholder_left, "field 'placeholderLeft'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.weather_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.leftDrawerllyt = Utils.findRequiredViewAsType(source, R.id.weather_leftdrawer, "field 'leftDrawerllyt'", LinearLayout.class);
    target.navTab = Utils.findRequiredViewAsType(source, R.id.nav_tab, "field 'navTab'", PageNavigationView.class);
    target.relBottomTah = Utils.findRequiredViewAsType(source, R.id.rel_bottom_tab, "field 'relBottomTah'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
    // Kept as a plain View, so no cast is done and any view type with this id is accepted.
    target.mExitView = Utils.findRequiredView(source, R.id.zx_activity_exit_layout, "field 'mExitView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to its views after unbinding.
    target.placeholderLeft = null;
    target.drawerLayout = null;
    target.leftDrawerllyt = null;
    target.navTab = null;
    target.relBottomTah = null;
    target.viewPager = null;
    target.mExitView = null;
  }
}
