/*
 * Looks up the fifteen required views of Detail15WeatherItemHolder by id when constructed,
 * assigning them straight into the holder's public fields, and nulls every one of them on unbind.
 * The holder is kept in target only until unbind, so a second unbind throws IllegalStateException
 * instead of clearing twice.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class Detail15WeatherItemHolder_ViewBinding implements Unbinder {
  public Detail15WeatherItemHolder target;

  @UiThread
  public Detail15WeatherItemHolder_ViewBinding(Detail15WeatherItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when an id is missing
    // from the layout or the view is not of the given class, so the layout must contain all
    // fifteen ids, including tv_q1 and tv_q2.
    target.ivWeather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'ivWeather'", ImageView.class);
    target.tvWeatherStatus = Utils.findRequiredViewAsType(source, R.id.tv_weather_status, "field 'tvWeatherStatus'", TextView.class);
    target.tvWendu = Utils.findRequiredViewAsType(source, R.id.tv_wendu, "field 'tvWendu'", TextView.class);
    target.tvS1 = Utils.findRequiredViewAsType(source, R.id.tv_s1, "field 'tvS1'", TextView.class);
    target.tvS2 = Utils.findRequiredViewAsType(source, R.id.tv_s2, "field 'tvS2'", TextView.class);
    target.tvQ1 = Utils.findRequiredViewAsType(source, R.id.tv_q1, "field 'tvQ1'", TextView.class);
    target.tvQ2 = Utils.findRequiredViewAsType(source, R.id.tv_q2, "field 'tvQ2'", TextView.class);
    target.tvS3 = Utils.findRequiredViewAsType(source, R.id.tv_s3, "field 'tvS3'", TextView.class);
    target.tvS4 = Utils.findRequiredViewAsType(source, R.id.tv_s4, "field 'tvS4'", TextView.class);
    target.tvS5 = Utils.findRequiredViewAsType(source, R.id.tv_s5, "field 'tvS5'", TextView.class);
    target.tvS6 = Utils.findRequiredViewAsType(source, R.id.tv_s6, "field 'tvS6'", TextView.class);
    target.tvQ4 = Utils.findRequiredViewAsType(source, R.id.tv_q4, "field 'tvQ4'", TextView.class);
    target.mPublishTime = Utils.findRequiredViewAsType(source, R.id.text_publish, "field 'mPublishTime'", TextView.class);
    target.mTopInfoTips = Utils.findRequiredViewAsType(source, R.id.text_top_tips, "field 'mTopInfoTips'", TextView.class);
    target.baseLayout = Utils.findRequiredViewAsType(source, R.id.layout_weather_top, "field 'baseLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Detail15WeatherItemHolder target = this.target;
    // target is nulled first, and the local copy is then used to drop every view reference so the
    // holder no longer keeps the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWeather = null;
    target.tvWeatherStatus = null;
    target.tvWendu = null;
    target.tvS1 = null;
    target.tvS2 = null;
    target.tvQ1 = null;
    target.tvQ2 = null;
    target.tvS3 = null;
    target.tvS4 = null;
    target.tvS5 = null;
    target.tvS6 = null;
    target.tvQ4 = null;
    target.mPublishTime = null;
    target.mTopInfoTips = null;
    target.baseLayout = null;
  }
}
