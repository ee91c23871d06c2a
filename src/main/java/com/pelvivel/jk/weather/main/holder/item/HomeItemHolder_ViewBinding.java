/*
 * Connects a HomeItemHolder to the views of its item layout and later disconnects it. The
 * constructor looks up each view by resource id under the given root and stores it, cast to the
 * declared class, in the matching field of the holder. unbind clears the same fields and drops the
 * holder reference. The two lists must stay in step: a field added to one and not the other is
 * either never set or never released. Each binding can be unbound only once.
 */
package com.pelvivel.jk.weather.main.holder.item;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.comm.CommDayView;
import com.pelvivel.jk.weather.comm.CommTipsView;
import com.pelvivel.jk.weather.modules.widget.LayoutListenerFrameLayout;

/**
 * Implements ButterKnife's Unbinder so whoever owns the holder can release all of its view
 * references with one unbind call.
 */
public class HomeItemHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a second call.
     */
    public HomeItemHolder target;

    /**
     * Must run on the UI thread with source as the root of a layout containing every id below.
     * Each lookup throws at once if its id is absent under source or the view is not of the stated
     * class, so a layout change that drops one of these views fails here rather than later.
     */
    @UiThread
    public HomeItemHolder_ViewBinding(HomeItemHolder target, View source) {
        this.target = target;

        // The quoted text names the field and is only used in the error message when this lookup
        // fails.
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.home_item_calendarview, "field 'calendarView'", CommTipsView.class);
        target.warningRlyt = Utils.findRequiredViewAsType(source, R.id.home_item_warningrlyt, "field 'warningRlyt'", RelativeLayout.class);
        target.warningTipsTv = Utils.findRequiredViewAsType(source, R.id.home_item_warningtips, "field 'warningTipsTv'", TextView.class);
        target.airView = Utils.findRequiredViewAsType(source, R.id.home_item_airview, "field 'airView'", CommTipsView.class);
        target.typhoonView = Utils.findRequiredViewAsType(source, R.id.home_item_typhoonview, "field 'typhoonView'", CommTipsView.class);
        target.temperTv = Utils.findRequiredViewAsType(source, R.id.home_item_temper, "field 'temperTv'", TextView.class);
        // Although named like the text fields, this one is bound as an ImageView, so the layout
        // view must be an ImageView or a subclass.
        target.temperDuTv = Utils.findRequiredViewAsType(source, R.id.home_item_du, "field 'temperDuTv'", ImageView.class);
        target.skyconDescTv = Utils.findRequiredViewAsType(source, R.id.home_item_skycondesc, "field 'skyconDescTv'", TextView.class);
        target.voiceIv = Utils.findRequiredViewAsType(source, R.id.home_item_voice, "field 'voiceIv'", ImageView.class);
        target.voiceBottomIv = Utils.findRequiredViewAsType(source, R.id.home_item_voice_bottom, "field 'voiceBottomIv'", ImageView.class);
        target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.home_item_viewflipper, "field 'viewFlipper'", ViewFlipper.class);
        target.homeItemTextChainLayout = Utils.findRequiredViewAsType(source, R.id.home_item_text_chain_layout, "field 'homeItemTextChainLayout'", FrameLayout.class);
        target.speedLlyt = Utils.findRequiredViewAsType(source, R.id.home_item_speedllyt, "field 'speedLlyt'", LinearLayout.class);
        target.speedDescTv = Utils.findRequiredViewAsType(source, R.id.home_item_speeddesc, "field 'speedDescTv'", TextView.class);
        target.speedValueTv = Utils.findRequiredViewAsType(source, R.id.home_item_speedvalue, "field 'speedValueTv'", TextView.class);
        target.humidityLlyt = Utils.findRequiredViewAsType(source, R.id.home_item_humiditylylt, "field 'humidityLlyt'", LinearLayout.class);
        target.humidityDescTv = Utils.findRequiredViewAsType(source, R.id.home_item_humiditydesc, "field 'humidityDescTv'", TextView.class);
        target.humidityValueTv = Utils.findRequiredViewAsType(source, R.id.home_item_humidityvalue, "field 'humidityValueTv'", TextView.class);
        target.uviLlyt = Utils.findRequiredViewAsType(source, R.id.home_item_uvillyt, "field 'uviLlyt'", LinearLayout.class);
        target.uviDescTv = Utils.findRequiredViewAsType(source, R.id.home_item_uvidesc, "field 'uviDescTv'", TextView.class);
        target.uviValueTv = Utils.findRequiredViewAsType(source, R.id.home_item_uvivalue, "field 'uviValueTv'", TextView.class);
        target.rainHintTv = Utils.findRequiredViewAsType(source, R.id.home_item_rainhint, "field 'rainHintTv'", TextView.class);
        target.rainHintLayout = Utils.findRequiredViewAsType(source, R.id.home_item_rainhint_ly, "field 'rainHintLayout'", RelativeLayout.class);
        target.leftBottomLlyt = Utils.findRequiredViewAsType(source, R.id.home_item_leftbottom_operate_llyt, "field 'leftBottomLlyt'", FrameLayout.class);
        // Bound as the custom LayoutListenerFrameLayout, so the view with this id must be of that
        // class or extend it; a plain FrameLayout in the layout would fail the lookup.
        target.fixOperateBaseLine = Utils.findRequiredViewAsType(source, R.id.fix_operate_base_line, "field 'fixOperateBaseLine'", LayoutListenerFrameLayout.class);
        target.rightBottomLlyt = Utils.findRequiredViewAsType(source, R.id.home_item_rightbottom_operate_llyt, "field 'rightBottomLlyt'", FrameLayout.class);
        target.viewLottie = Utils.findRequiredViewAsType(source, R.id.view_lottie, "field 'viewLottie'", LottieAnimationView.class);
        target.dayRlyt = Utils.findRequiredViewAsType(source, R.id.home_item_dayrlyt, "field 'dayRlyt'", RelativeLayout.class);
        target.dayCommView = Utils.findRequiredViewAsType(source, R.id.home_item_daycommview, "field 'dayCommView'", CommDayView.class);
        target.tomCommView = Utils.findRequiredViewAsType(source, R.id.home_item_tomcommview, "field 'tomCommView'", CommDayView.class);
        target.clickFlyt = Utils.findRequiredViewAsType(source, R.id.home_item_clickflyt, "field 'clickFlyt'", FrameLayout.class);
        target.topBannerLayout = Utils.findRequiredViewAsType(source, R.id.zx_top_banner_layout, "field 'topBannerLayout'", FrameLayout.class);
        target.yiqingTv = Utils.findRequiredViewAsType(source, R.id.yiqing_tv, "field 'yiqingTv'", TextView.class);
        target.voiceRedDot = Utils.findRequiredViewAsType(source, R.id.voice_red_dot, "field 'voiceRedDot'", ImageView.class);
        target.lottiePull = Utils.findRequiredViewAsType(source, R.id.lottiePull, "field 'lottiePull'", LottieAnimationView.class);
        target.imPull = Utils.findRequiredViewAsType(source, R.id.im_pull, "field 'imPull'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HomeItemHolder target = this.target;
        // A second call finds target already null and throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared; the local copy keeps the holder
        // reachable for the nulling below.
        this.target = null;

        // Every field set by the constructor is nulled so the holder no longer keeps the item's
        // view tree alive after release.
        target.calendarView = null;
        target.warningRlyt = null;
        target.warningTipsTv = null;
        target.airView = null;
        target.typhoonView = null;
        target.temperTv = null;
        target.temperDuTv = null;
        target.skyconDescTv = null;
        target.voiceIv = null;
        target.voiceBottomIv = null;
        target.viewFlipper = null;
        target.homeItemTextChainLayout = null;
        target.speedLlyt = null;
        target.speedDescTv = null;
        target.speedValueTv = null;
        target.humidityLlyt = null;
        target.humidityDescTv = null;
        target.humidityValueTv = null;
        target.uviLlyt = null;
        target.uviDescTv = null;
        target.uviValueTv = null;
        target.rainHintTv = null;
        target.rainHintLayout = null;
        target.leftBottomLlyt = null;
        target.fixOperateBaseLine = null;
        target.rightBottomLlyt = null;
        target.viewLottie = null;
        target.dayRlyt = null;
        target.dayCommView = null;
        target.tomCommView = null;
        target.clickFlyt = null;
        target.topBannerLayout = null;
        target.yiqingTv = null;
        target.voiceRedDot = null;
        target.lottiePull = null;
        target.imPull = null;
    }

}
