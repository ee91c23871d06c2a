/*
 * Connects QQCleanHomeActivity's layout to its fields and click handling. The constructor finds
 * each required view in the given root, casts it to the field's declared type and assigns it on
 * the target. Eleven clickable views get a debouncing listener that forwards to
 * target.onClickView, and each is also kept in one of this class's own fields. Five of those
 * clickable views have no activity field at all, so these holders are their only references.
 * unbind must follow construction and may run once; it nulls every activity field it set and
 * detaches all eleven listeners.
 */
package com.quatatec.cleanking.ui.tool.qq.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatatec.cleanking.R;

public class QQCleanHomeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind so a repeated unbind is detected and throws.
   */
  public QQCleanHomeActivity target;

  /**
   * Holds tv1_top so unbind can detach its listener; each viewXXXX field here keeps one clickable
   * view for the same reason.
   */
  public View view1fae;

  public View view1fad;

  public View view2029;

  public View view20a3;

  public View view1856;

  public View view183c;

  /**
   * view16e0 (cons_aud) holds a clickable view with no activity field, as do view1832, view16e1,
   * view16e5 and view16e9; unbind reaches these views only through these fields.
   */
  public View view16e0;

  public View view1832;

  public View view16e1;

  public View view16e5;

  public View view16e9;

  @UiThread
  public QQCleanHomeActivity_ViewBinding(QQCleanHomeActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must be set
    // before this binding is created or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QQCleanHomeActivity_ViewBinding(final QQCleanHomeActivity target, View source) {
    // Every lookup below throws IllegalStateException, quoting its description string, if the id
    // is absent from source or the view is not the expected class. Removing or retyping any of
    // these ids in the layout therefore fails immediately at bind time instead of leaving a null
    // field.
    this.target = target;

    // Scratch reference reused for each clickable view: it is fetched untyped, cast into the
    // activity field when one exists, then stored in this class's holder field.
    View view;
    // Plain field bindings get no listener; these size and container views are assigned only for
    // the activity to read and update.
    target.tvGabsize = Utils.findRequiredViewAsType(source, R.id.tv_gabsize, "field 'tvGabsize'", TextView.class);
    target.tvGb = Utils.findRequiredViewAsType(source, R.id.tv_gb, "field 'tvGb'", TextView.class);
    target.relGasize = Utils.findRequiredViewAsType(source, R.id.rel_gasize, "field 'relGasize'", RelativeLayout.class);
    target.relSelects = Utils.findRequiredViewAsType(source, R.id.rel_selects, "field 'relSelects'", RelativeLayout.class);
    target.tv_ql = Utils.findRequiredViewAsType(source, R.id.tv_ql, "field 'tv_ql'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv1_top, "field 'tv1Top' and method 'onClickView'");
    target.tv1Top = Utils.castView(view, R.id.tv1_top, "field 'tv1Top'", TextView.class);
    view1fae = view;
    // All listeners forward to the single onClickView, so that method must distinguish the source
    // by the view it receives. The debouncing wrapper drops further clicks on any debouncing
    // listener until its posted re-enable runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvVideoSize = Utils.findRequiredViewAsType(source, R.id.tv_video_size, "field 'tvVideoSize'", TextView.class);
    target.tvPicSize = Utils.findRequiredViewAsType(source, R.id.tv_pic_size, "field 'tvPicSize'", TextView.class);
    target.tvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'tvFileSize'", TextView.class);
    target.tvAudSize = Utils.findRequiredViewAsType(source, R.id.tv_aud_size, "field 'tvAudSize'", TextView.class);
    target.tvWxgabageSize = Utils.findRequiredViewAsType(source, R.id.tv_wxgabage_size, "field 'tvWxgabageSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv1_file, "field 'tv1File' and method 'onClickView'");
    target.tv1File = Utils.castView(view, R.id.tv1_file, "field 'tv1File'", TextView.class);
    view1fad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // tv_delete is bound to a field named tvDelete here; a rename in either the layout id or the
    // activity field must be matched in this line and in unbind.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClickView'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view2029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select1, "field 'tvSelect1' and method 'onClickView'");
    target.tvSelect1 = Utils.castView(view, R.id.tv_select1, "field 'tvSelect1'", TextView.class);
    view20a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvSelectSize = Utils.findRequiredViewAsType(source, R.id.tv_select_size, "field 'tvSelectSize'", TextView.class);
    target.tvVideoDes = Utils.findRequiredViewAsType(source, R.id.tv_video_des, "field 'tvVideoDes'", TextView.class);
    target.tvPicDes = Utils.findRequiredViewAsType(source, R.id.tv_pic_des, "field 'tvPicDes'", TextView.class);
    target.tvFileDes = Utils.findRequiredViewAsType(source, R.id.tv_file_des, "field 'tvFileDes'", TextView.class);
    target.tvAudDes = Utils.findRequiredViewAsType(source, R.id.tv_aud_des, "field 'tvAudDes'", TextView.class);
    target.iv_dun = Utils.findRequiredViewAsType(source, R.id.iv_dun, "field 'iv_dun'", ImageView.class);
    // ivGabcache and ivChatfile are both a field and a click target, while consGabcache further
    // down is bound without a listener.
    view = Utils.findRequiredView(source, R.id.iv_gabcache, "field 'ivGabcache' and method 'onClickView'");
    target.ivGabcache = Utils.castView(view, R.id.iv_gabcache, "field 'ivGabcache'", ImageView.class);
    view1856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.ivScanFrame = Utils.findRequiredViewAsType(source, R.id.iv_scan_frame, "field 'ivScanFrame'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_chatfile, "field 'ivChatfile' and method 'onClickView'");
    target.ivChatfile = Utils.castView(view, R.id.iv_chatfile, "field 'ivChatfile'", ImageView.class);
    view183c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.ivHua3 = Utils.findRequiredViewAsType(source, R.id.iv_hua3, "field 'ivHua3'", ImageView.class);
    target.tvSelectAud = Utils.findRequiredViewAsType(source, R.id.tv_selectaud, "field 'tvSelectAud'", TextView.class);
    target.tvSelectPic = Utils.findRequiredViewAsType(source, R.id.tv_selectpic, "field 'tvSelectPic'", TextView.class);
    target.tvSelectVideo = Utils.findRequiredViewAsType(source, R.id.tv_selectvideo, "field 'tvSelectVideo'", TextView.class);
    target.tvSelectFile = Utils.findRequiredViewAsType(source, R.id.tv_selectfile, "field 'tvSelectFile'", TextView.class);
    target.ivHua1 = Utils.findRequiredViewAsType(source, R.id.iv_hua1, "field 'ivHua1'", ImageView.class);
    // consGabcache and consAllfiles are display-only here; clicks in those areas reach onClickView
    // only through the separately bound views that carry listeners.
    target.consGabcache = Utils.findRequiredViewAsType(source, R.id.cons_gabcache, "field 'consGabcache'", ConstraintLayout.class);
    target.consAllfiles = Utils.findRequiredViewAsType(source, R.id.cons_allfiles, "field 'consAllfiles'", ConstraintLayout.class);
    target.lineSming = Utils.findRequiredViewAsType(source, R.id.line_sming, "field 'lineSming'", LinearLayout.class);
    target.lineSmed = Utils.findRequiredViewAsType(source, R.id.line_smed, "field 'lineSmed'", LinearLayout.class);
    // From here on, five views are bound only for their click listener; no activity field is set,
    // so the error description names just the method.
    view = Utils.findRequiredView(source, R.id.cons_aud, "method 'onClickView'");
    view16e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickView'");
    view1832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_file, "method 'onClickView'");
    view16e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_pic, "method 'onClickView'");
    view16e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cons_wxsp, "method 'onClickView'");
    view16e9 = view;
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
    // Takes target into a local before clearing the field so the guard and the nulling share one
    // reference; a second unbind sees null and throws.
    QQCleanHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every activity field the constructor assigned, so the activity stops holding the
    // layout's views after unbinding.
    target.tvGabsize = null;
    target.tvGb = null;
    target.relGasize = null;
    target.relSelects = null;
    target.tv_ql = null;
    target.tv1Top = null;
    target.tvVideoSize = null;
    target.tvPicSize = null;
    target.tvFileSize = null;
    target.tvAudSize = null;
    target.tvWxgabageSize = null;
    target.tv1File = null;
    target.tvDelete = null;
    target.tvSelect1 = null;
    target.tvSelectSize = null;
    target.tvVideoDes = null;
    target.tvPicDes = null;
    target.tvFileDes = null;
    target.tvAudDes = null;
    target.iv_dun = null;
    target.ivGabcache = null;
    target.ivScanFrame = null;
    target.ivChatfile = null;
    target.ivHua3 = null;
    target.tvSelectAud = null;
    target.tvSelectPic = null;
    target.tvSelectVideo = null;
    target.tvSelectFile = null;
    target.ivHua1 = null;
    target.consGabcache = null;
    target.consAllfiles = null;
    target.lineSming = null;
    target.lineSmed = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // activity reachable through it; each holder field is then set to null.
    view1fae.setOnClickListener(null);
    view1fae = null;
    view1fad.setOnClickListener(null);
    view1fad = null;
    view2029.setOnClickListener(null);
    view2029 = null;
    view20a3.setOnClickListener(null);
    view20a3 = null;
    view1856.setOnClickListener(null);
    view1856 = null;
    view183c.setOnClickListener(null);
    view183c = null;
    view16e0.setOnClickListener(null);
    view16e0 = null;
    view1832.setOnClickListener(null);
    view1832 = null;
    view16e1.setOnClickListener(null);
    view16e1 = null;
    view16e5.setOnClickListener(null);
    view16e5 = null;
    view16e9.setOnClickListener(null);
    view16e9 = null;
  }
}
