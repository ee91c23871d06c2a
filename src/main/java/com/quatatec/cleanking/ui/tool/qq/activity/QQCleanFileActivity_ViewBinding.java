/*
 * Connects QQCleanFileActivity's layout to its fields and click handling. The constructor looks up
 * each required view in the given root, casts it to the field's declared type and stores it on the
 * target. For clickable views it also installs a debouncing listener that forwards to
 * target.onClickView. The ten clickable views are also kept in this class's own fields so unbind
 * can detach their listeners. Construction must come before unbind, and unbind may run only once;
 * afterwards every bound field on the activity is null and must not be used.
 */
package com.quatatec.cleanking.ui.tool.qq.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatatec.cleanking.R;

public class QQCleanFileActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected and rejected.
   */
  public QQCleanFileActivity target;

  /**
   * Holds the tv_delete view only so unbind can remove its click listener; each viewXXXX field
   * below does the same for one other clickable view.
   */
  public View view2029;

  public View view20ad;

  public View view20af;

  public View view20aa;

  public View view20a9;

  public View view16e7;

  public View view16eb;

  public View view16e4;

  public View view16e3;

  /**
   * Holds iv_back, which has no matching field on the activity, so this is the only reference the
   * binding keeps to it.
   */
  public View view1832;

  @UiThread
  public QQCleanFileActivity_ViewBinding(QQCleanFileActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set;
    // otherwise every required lookup below finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QQCleanFileActivity_ViewBinding(final QQCleanFileActivity target, View source) {
    // Each findRequired call throws IllegalStateException, quoting the description string, if the
    // id is missing from source, and the typed lookups also throw if the view is not the declared
    // class. A layout change that drops or retypes any of these ids therefore fails here at bind
    // time rather than later with a null field.
    this.target = target;

    // Scratch reference reused for each clickable view: the untyped view is fetched first, then
    // cast into the activity field, then saved in this class's own field for unbind.
    View view;
    target.recycleViewToday = Utils.findRequiredViewAsType(source, R.id.recycle_view_today, "field 'recycleViewToday'", RecyclerView.class);
    target.recycleViewYestoday = Utils.findRequiredViewAsType(source, R.id.recycle_view_yestoday, "field 'recycleViewYestoday'", RecyclerView.class);
    target.recycleViewMonth = Utils.findRequiredViewAsType(source, R.id.recycle_view_month, "field 'recycleViewMonth'", RecyclerView.class);
    target.recycleViewHalfyear = Utils.findRequiredViewAsType(source, R.id.recycle_view_halfyear, "field 'recycleViewHalfyear'", RecyclerView.class);
    // cb_checkall is bound as a plain TextView and gets no listener in this binding.
    target.cb_checkall = Utils.findRequiredViewAsType(source, R.id.cb_checkall, "field 'cb_checkall'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onClickView'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    view2029 = view;
    // Every clickable view shares target.onClickView, which must tell them apart from the view
    // passed in. ButterKnife's debouncing wrapper drops further clicks, on this or any other
    // debouncing listener, until the main thread has run its posted re-enable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_today, "field 'tvSelectToday' and method 'onClickView'");
    target.tvSelectToday = Utils.castView(view, R.id.tv_select_today, "field 'tvSelectToday'", TextView.class);
    view20ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvSizeToday = Utils.findRequiredViewAsType(source, R.id.tv_size_today, "field 'tvSizeToday'", TextView.class);
    target.tvSizeYestoday = Utils.findRequiredViewAsType(source, R.id.tv_size_yestoday, "field 'tvSizeYestoday'", TextView.class);
    target.tvSizeMonth = Utils.findRequiredViewAsType(source, R.id.tv_size_month, "field 'tvSizeMonth'", TextView.class);
    target.tvSizeHalfyear = Utils.findRequiredViewAsType(source, R.id.tv_size_halfyear, "field 'tvSizeHalfyear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_yestoday, "field 'tvSelectYestoday' and method 'onClickView'");
    target.tvSelectYestoday = Utils.castView(view, R.id.tv_select_yestoday, "field 'tvSelectYestoday'", TextView.class);
    view20af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_month, "field 'tvSelectMonth' and method 'onClickView'");
    target.tvSelectMonth = Utils.castView(view, R.id.tv_select_month, "field 'tvSelectMonth'", TextView.class);
    view20aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_halfyear, "field 'tvSelectHalfyear' and method 'onClickView'");
    target.tvSelectHalfyear = Utils.castView(view, R.id.tv_select_halfyear, "field 'tvSelectHalfyear'", TextView.class);
    view20a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The four arrow ImageViews are bound for display only; they get no click listener here.
    target.ivArrowToday = Utils.findRequiredViewAsType(source, R.id.iv_arrow_today, "field 'ivArrowToday'", ImageView.class);
    target.ivArrowHalfyear = Utils.findRequiredViewAsType(source, R.id.iv_arrow_halfyear, "field 'ivArrowHalfyear'", ImageView.class);
    target.ivArrowYestoday = Utils.findRequiredViewAsType(source, R.id.iv_arrow_yestoday, "field 'ivArrowYestoday'", ImageView.class);
    target.ivArrowMonth = Utils.findRequiredViewAsType(source, R.id.iv_arrow_month, "field 'ivArrowMonth'", ImageView.class);
    // The four cons_ containers get the same handler as the tv_select_ views, so onClickView
    // receives container clicks as views distinct from the select text views.
    view = Utils.findRequiredView(source, R.id.cons_today, "field 'consToday' and method 'onClickView'");
    target.consToday = Utils.castView(view, R.id.cons_today, "field 'consToday'", ConstraintLayout.class);
    view16e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_yestoday, "field 'consYestoday' and method 'onClickView'");
    target.consYestoday = Utils.castView(view, R.id.cons_yestoday, "field 'consYestoday'", ConstraintLayout.class);
    view16eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_month, "field 'consMonth' and method 'onClickView'");
    target.consMonth = Utils.castView(view, R.id.cons_month, "field 'consMonth'", ConstraintLayout.class);
    view16e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_halfyear, "field 'consHalfyear' and method 'onClickView'");
    target.consHalfyear = Utils.castView(view, R.id.cons_halfyear, "field 'consHalfyear'", ConstraintLayout.class);
    view16e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.layoutNotNet = Utils.findRequiredViewAsType(source, R.id.layout_not_net, "field 'layoutNotNet'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    // iv_back is looked up only to attach a listener; no activity field is set, which is why the
    // error text names just the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickView'");
    view1832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before nulling the field, so the guard and the clearing below use
    // one reference; a second call finds null and throws.
    QQCleanFileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each activity field the constructor set, so the activity no longer holds references
    // to the layout's views once unbound.
    target.recycleViewToday = null;
    target.recycleViewYestoday = null;
    target.recycleViewMonth = null;
    target.recycleViewHalfyear = null;
    target.cb_checkall = null;
    target.tv_delete = null;
    target.tvSelectToday = null;
    target.tvSizeToday = null;
    target.tvSizeYestoday = null;
    target.tvSizeMonth = null;
    target.tvSizeHalfyear = null;
    target.tvSelectYestoday = null;
    target.tvSelectMonth = null;
    target.tvSelectHalfyear = null;
    target.ivArrowToday = null;
    target.ivArrowHalfyear = null;
    target.ivArrowYestoday = null;
    target.ivArrowMonth = null;
    target.consToday = null;
    target.consYestoday = null;
    target.consMonth = null;
    target.consHalfyear = null;
    target.layoutNotNet = null;
    target.scrollView = null;

    // Each anonymous listener captures target, so removing it from its view keeps the view
    // hierarchy from reaching the activity through it; the holder field is then cleared as well.
    view2029.setOnClickListener(null);
    view2029 = null;
    view20ad.setOnClickListener(null);
    view20ad = null;
    view20af.setOnClickListener(null);
    view20af = null;
    view20aa.setOnClickListener(null);
    view20aa = null;
    view20a9.setOnClickListener(null);
    view20a9 = null;
    view16e7.setOnClickListener(null);
    view16e7 = null;
    view16eb.setOnClickListener(null);
    view16eb = null;
    view16e4.setOnClickListener(null);
    view16e4 = null;
    view16e3.setOnClickListener(null);
    view16e3 = null;
    view1832.setOnClickListener(null);
    view1832 = null;
  }
}
