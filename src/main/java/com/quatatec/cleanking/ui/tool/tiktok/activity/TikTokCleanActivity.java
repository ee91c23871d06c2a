/*
 * Scans one fixed cache directory on external storage, shows its size, lets the user pick shares
 * of it and deletes the pick. initView starts the spinner animations and, once the window has laid
 * out, scheduleScanCheck posts getScanGarbageResult after 800 ms. That call runs once and calls
 * updateScanResult, which measures the directory, splits the size text into a number and a unit,
 * and fills both option rows. getSelectCacheSize then sets selectSize and the button. onClick
 * deletes the whole directory or up to selectSize bytes and opens the result screen with the byte
 * count, or goes to the finish screen when nothing was found.
 */
package com.quatatec.cleanking.ui.tool.tiktok.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import unnamed.LogUtils2;
import com.quatatec.cleanking.R;
import com.quatatec.cleanking.app.injector.component.ActivityComponent;
import com.quatatec.cleanking.base.BaseActivity;
import com.quatatec.cleanking.common.utils.DisplayUtils;
import com.quatatec.cleanking.ui.main.widget.ViewHelper;
import com.quatatec.cleanking.ui.newclean.util.StartFinishActivityUtil;
import com.quatatec.cleanking.ui.tool.notify.event.FinishCleanFinishActivityEvent;
import com.quatatec.cleanking.ui.tool.tiktok.presenter.TikTokCleanPresenter;
import com.quatatec.cleanking.ui.tool.wechat.activity.WechatCleanResultActivity;
import com.quatatec.cleanking.utils.CleanAllFileScanUtil;
import com.quatatec.cleanking.utils.NumberUtils;
import com.quatatec.cleanking.utils.update.PreferenceUtil;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

import unnamed.CacheFileUtil;

public class TikTokCleanActivity extends BaseActivity<TikTokCleanPresenter> {

    /**
     * The only message code the handler's switch acts on; it re-runs scheduleScanCheck.
     */
    private static final int MSG_GARBAGE_AFTER_SCAN = 2;
    @BindView(R.id.tv_gabsize)
    public TextView tvGabsize;
    @BindView(R.id.tv_garbage_size)
    public TextView tvGarbageSize1;
    @BindView(R.id.tv_videos_size)
    public TextView tvGarbageSize2;
    @BindView(R.id.tv_gb)
    public TextView tvGb;
    @BindView(R.id.rel_gasize)
    public RelativeLayout relGasize;

    @BindView(R.id.rel_selects)
    public RelativeLayout relSelects;

    @BindView(R.id.tv_ql)
    public TextView tv_ql;

    @BindView(R.id.tv_delete)
    public TextView tvDelete;

    @BindView(R.id.tv_select_size)
    public TextView tvSelectSize;

    @BindView(R.id.tv_select1)
    public TextView tvSelect1;
    @BindView(R.id.tv_select2)
    public TextView tvSelect2;


    @BindView(R.id.iv_scan_frame)
    public ImageView ivScanFrame;


    @BindView(R.id.iv_hua3)
    public ImageView ivHua3;

    @BindView(R.id.iv_hua1)
    public ImageView ivHua1;

    @BindView(R.id.line_sming)
    public LinearLayout lineSming;

    @BindView(R.id.llScannerResult)
    public LinearLayout llScannerResult;

    /**
     * Handler that delivers delayed messages back to this activity; it is created in initView
     * before any message is sent.
     */
    public WeakActivity weakActivity;

    public ObjectAnimator objectAnimatorScanIng;

    public ObjectAnimator roundAnim1;
    public ObjectAnimator roundAnim3;

    public boolean scanGarbageOver = false;

    public long longTotalSize;//垃圾总大小
    /**
     * Despite the MB in the name, this holds the numeric part of the formatted total in whatever
     * unit strGb names, e.g. 1.2 with strGb "GB".
     */
    public float sizeMb;//垃圾总大小
    public String strGb;
    public String mSelected = "已选：";

    /**
     * Nothing in this class changes it from 0, so the delayed message in scheduleScanCheck is sent
     * unless sourcePage matches one of its two excluded values.
     */
    public long pendingTasks = 0L;

    public String sourcePage = "d";

    /**
     * Holds the activity only weakly, so a message still queued after the activity is destroyed
     * does not keep it in memory; handleMessage drops the message once the reference has been
     * cleared.
     */
    public static class WeakActivity extends Handler {
        public WeakReference<TikTokCleanActivity> WeakActivity;

        private WeakActivity(TikTokCleanActivity mTikTokCleanActivity) {
            WeakActivity = new WeakReference<>(mTikTokCleanActivity);
        }

        @Override
        public void handleMessage(Message msg) {

            if (WeakActivity != null && WeakActivity.get() != null) {
                WeakActivity.get().WeakActivity(msg);
            }
        }
    }

    public boolean scanning;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tik_tok;
    }

    @Override
    public void initView() {
        weakActivity = new WeakActivity(this);
        ViewHelper.setTextViewToDDINOTF(tvGabsize);
        ViewHelper.setTextViewToDDINOTF(tvGb);
        lineSming.setVisibility(View.VISIBLE);
        // Starts the spinners before the scan result arrives; updateScanResult later calls
        // setScanStatus(false), which cancels the animators stored by this call.
        setScanStatus(true);
        // Posting to the decor view defers the scan timer until after the first layout pass.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                scheduleScanCheck();
            }
        });
        //默认是都选中状态
        tvSelect1.setSelected(true);
        tvSelect2.setSelected(true);
        objectAnimatorScanIng = mPresenter.setScanningAnim(ivScanFrame);
    }

    /**
     * Arms the 800 ms delay to getScanGarbageResult, whose body runs only on its first call, so
     * re-running this method through message 2 does not repeat the scan.
     */
    private void scheduleScanCheck() {
        scanning = true;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getScanGarbageResult();
            }
        }, 800);
        if (pendingTasks <= 0 &&
                !"finishActivity".equals(sourcePage) && !"bigGarbageFragment".equals(sourcePage)) {
            weakActivity.sendEmptyMessageDelayed(4, 500);
        }
    }


    /**
     * Dispatch target for the handler; any code other than MSG_GARBAGE_AFTER_SCAN, including the 4
     * sent by scheduleScanCheck, falls through the switch with no effect.
     */
    public void WeakActivity(Message msg) {
        switch (msg.what) {


            case MSG_GARBAGE_AFTER_SCAN:
                scheduleScanCheck();

                break;

        }
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void netError() {

    }


    @OnClick({R.id.tv_delete, R.id.tv_select1, R.id.tv_select2, R.id.iv_back})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_delete) {

            LogUtils2.w("tv_delete---000---");
            // A zero total means there is nothing to delete, and delNumber has turned the button
            // into an enabled done state, so the tap goes straight to the finish screen.
            if (sizeMb == 0 || sizeMb == 0.0) {

                LogUtils2.w("tv_delete---111---");
                //这里应该跳转的是完成界面
                EventBus.getDefault().post(new FinishCleanFinishActivityEvent());
                Intent intent = new Intent().putExtra("title", getString(R.string.tool_tik_tok_clear));
                StartFinishActivityUtil.Companion.gotoFinish(this, intent);
                finish();

            } else {

                LogUtils2.w("tv_delete---222---");

                // Both options together remove the whole cache directory. One option alone removes
                // only files that fit in its share, and the result screen shows the bytes removed.
                if (selectSize == longTotalSize) {
                    // In the whole-directory branch selectSize is left as longTotalSize, so the
                    // result screen shows the measured total and not a count taken from deleteDir.
                    LogUtils2.w("tv_delete---333---" + CacheFileUtil.deleteDir(Environment.getExternalStorageDirectory() + "/Android/data/com.ss.android.ugc.aweme/cache"));
                } else {
                    selectSize = CacheFileUtil.deleteFiles(Environment.getExternalStorageDirectory() + "/Android/data/com.ss.android.ugc.aweme/cache", selectSize);
                }

                deleteResult();
            }


            // Runs after either branch, even though finish() was already called, because finish
            // only schedules the teardown.
            PreferenceUtil.saveTikTokCleanTime();

        } else if (id == R.id.tv_select1) {

            // Toggling either option recomputes selectSize, the label and the button from scratch.
            tvSelect1.setSelected(!tvSelect1.isSelected());
            getSelectCacheSize();

        } else if (id == R.id.tv_select2) {

            tvSelect2.setSelected(!tvSelect2.isSelected());
            getSelectCacheSize();

        }

    }


    /**
     * Sends selectSize in bytes under the "data" extra and closes this screen, so Back does not
     * return to the cleaned list.
     */
    public void deleteResult() {

        Intent intent = new Intent(this, WechatCleanResultActivity.class);
        intent.putExtra("data", selectSize);
        intent.putExtra("title", getString(R.string.tool_tik_tok_clear));
        startActivity(intent);
        finish();
    }

    /**
     * One-shot guard for getScanGarbageResult, so the result is computed and animated once even if
     * the delayed call is posted again.
     */
    public boolean isFirst = true;

    public void getScanGarbageResult() {

        if (!isFirst) return;
        isFirst = false;
        scanGarbageOver = true;
        updateScanResult();
    }

    /**
     * Bytes chosen for deletion; set by getSelectCacheSize and, after a partial delete,
     * overwritten with the bytes actually removed.
     */
    public long selectSize = 0L;

    @SuppressLint("SetTextI18n")
    private void getSelectCacheSize() {

        if (tvSelect1.isSelected() && tvSelect2.isSelected()) {

            selectSize = longTotalSize;

            tvSelectSize.setText("已经选择：" + NumberUtils.getFloatStr1(sizeMb) + strGb);

        } else if (tvSelect1.isSelected() && !tvSelect2.isSelected()) {

            selectSize = (long) (0.7f * longTotalSize);

            tvSelectSize.setText("已经选择：" + NumberUtils.getFloatStr1(sizeMb * 0.7) + strGb);

        } else if (!tvSelect1.isSelected() && tvSelect2.isSelected()) {

            selectSize = (long) (0.3f * longTotalSize);

            tvSelectSize.setText("已经选择：" + NumberUtils.getFloatStr1(sizeMb * 0.3) + strGb);

        } else if (!tvSelect1.isSelected() && !tvSelect2.isSelected()) {

            selectSize = 0L;

            tvSelectSize.setText("已经选择：0.0B");

        }

        delNumber();
    }

    /**
     * Sets the button label from selectSize and enables the button only when something is
     * selected. When the scan found nothing, this is overridden so the button is enabled and reads
     * as done, which onClick treats as the exit path.
     */
    @SuppressLint("SetTextI18n")
    private void delNumber() {

        tvDelete.setText("清理 " + CleanAllFileScanUtil.byte2FitSizeOne(selectSize));

        tvDelete.setBackgroundResource(selectSize != 0L ? R.drawable.delete_select_bg : R.drawable.delete_unselect_bg);

        LogUtils2.w("delNumber--000---" + selectSize);

        tvDelete.setEnabled(selectSize != 0L);

        if (sizeMb == 0 || sizeMb == 0.0) {

            LogUtils2.w("delNumber--111---" + selectSize);

            tvDelete.setEnabled(true);

            tvDelete.setText("完成");

            tvDelete.setBackgroundResource(R.drawable.delete_select_bg);

        }

    }

    /**
     * The early return covers calls made after unbind has nulled the views. Passing true swaps
     * both icons and starts the presenter's round animators. Passing false cancels those animators
     * and snaps both icons back to rotation 0 over 10 ms, so it relies on an earlier true call
     * having stored them.
     */
    public void setScanStatus(boolean isScan) {

        if (ivHua1 == null) {
            return;
        }

        ivHua1.setImageResource(isScan ? R.mipmap.icon_pro : R.mipmap.icon_round);
        ivHua3.setImageResource(isScan ? R.mipmap.icon_pro : R.mipmap.icon_round);

        if (isScan) {
            try {
                roundAnim1 = mPresenter.playRoundAnim(ivHua1);
                roundAnim3 = mPresenter.playRoundAnim(ivHua3);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            roundAnim1.cancel();
            roundAnim3.cancel();
            ivHua1.animate().rotation(0).setDuration(10).start();
            ivHua3.animate().rotation(0).setDuration(10).start();
        }
    }

    /**
     * Does nothing until getScanGarbageResult has set scanGarbageOver. Measures the cache
     * directory, using 0 when it is absent, and formats the byte count with byte2FitSizeOne. It
     * then splits that text into sizeMb and strGb by the unit suffix before filling the labels.
     */
    @SuppressLint("SetTextI18n")
    public void updateScanResult() {

        if (!scanGarbageOver) {
            return;
        }
        setScanStatus(false);

        // Views are nulled by unbind. Nothing below can be shown once bindings are cleared.
        if (tvGb == null) {
            return;
        }

        if (lineSming != null) {
            lineSming.setVisibility(View.VISIBLE);
        }
        if (llScannerResult != null) {
            llScannerResult.setVisibility(View.GONE);
        }

        //获取字节总大小
        String strTotalSize;

        boolean isFileExists = CacheFileUtil.isFileExists(Environment.getExternalStorageDirectory() + "/Android/data/com.ss.android.ugc.aweme/cache");
        if (isFileExists) {

            LogUtils2.w("isFileExists-111---");

            longTotalSize = CacheFileUtil.getDirLength(Environment.getExternalStorageDirectory() + "/Android/data/com.ss.android.ugc.aweme/cache");

            strTotalSize = CleanAllFileScanUtil.byte2FitSizeOne(longTotalSize);

        } else {
            LogUtils2.w("isFileExists-222---");
            strTotalSize = CleanAllFileScanUtil.byte2FitSizeOne(0L);
            longTotalSize = 0L;
        }

        LogUtils2.w("strTotalSize-00---" + strTotalSize);
        LogUtils2.w("strTotalSize--222--" + longTotalSize);

        strGb = "MB";
        sizeMb = 0f;

        // Drops a two-letter unit, e.g. "12.5MB" gives 12.5 and "MB". Text ending in a bare "B",
        // such as "512B", is cut again by one character in the last branch, giving 512 and "B".
        String strKBOrMB = strTotalSize.substring(0, strTotalSize.length() - 2);

        if (strTotalSize.endsWith("MB")) {


            sizeMb = NumberUtils.getFloat(strKBOrMB);
            strGb = "MB";

        } else if (strTotalSize.endsWith("GB")) {
            sizeMb = NumberUtils.getFloat(strKBOrMB);
            strGb = "GB";

        } else if (strTotalSize.endsWith("KB")) {
            sizeMb = NumberUtils.getFloat(strKBOrMB);
            strGb = "KB";

        } else {
            strKBOrMB = strTotalSize.substring(0, strTotalSize.length() - 1);
            sizeMb = NumberUtils.getFloat(strKBOrMB);
            strGb = "B";
        }


        if (strGb != null) {
            tvGb.setText(strGb);
        }

        //计算已经选择的大小：
        tvSelectSize.setText("已经选择：" + NumberUtils.getFloatStr1(sizeMb) + strGb);

        // Overwrites the label just set and computes selectSize and the button state from the
        // current toggles.
        getSelectCacheSize();

        //加速视频
        tvGarbageSize1.setText(mSelected + NumberUtils.getFloatStr1(sizeMb * 0.7) + strGb);

        //扫描视频缓存
        tvGarbageSize2.setText(mSelected + NumberUtils.getFloatStr1(sizeMb * 0.3) + strGb);

        //加入扫描结束的动画
        mPresenter.setTextAnim(tvGabsize, 0, sizeMb).addListener(new AnimatorListenerAdapter() {
            // When the count-up on the headline ends, the scanning panel is swapped for the
            // results panel. The headline texts and the header height are then handed to the
            // presenter's shrink animations: 110 to 55, 24 to 12, and 263 dp to 123 dp.
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // The animation can end after unbind has nulled the views, so this check stops the
                // remaining view updates.
                if (ivScanFrame == null) return;
                ivScanFrame.setVisibility(View.GONE);
                if (objectAnimatorScanIng != null) {
                    objectAnimatorScanIng.cancel();
                }

                lineSming.setVisibility(View.GONE);
                llScannerResult.setVisibility(View.VISIBLE);


                mPresenter.setTextSizeAnim(tvGabsize, 110, 55);
                mPresenter.setTextSizeAnim(tvGb, 24, 12);

                mPresenter.setViewHeightAnim(relGasize, relSelects, tv_ql, DisplayUtils.dip2px(263),
                        DisplayUtils.dip2px(123));

            }
        });
    }


}
