/*
 * Upgrade prompt that is set up entirely through setters before it is shown. onCreate reads the
 * stored fields once to fill the layout, so setters called after the first show do not change the
 * views. The positive and negative buttons only forward clicks to their listeners and never
 * dismiss the dialog, while the close button dismisses first and then notifies its callback. The
 * force flag controls both whether the dialog can be cancelled and whether the close button is
 * visible.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;

/**
 * 升级弹窗：标题、版本名、升级比例、更新说明，左右两个按钮和关闭按钮。强制升级时不能点外部或返回键取消，也不显示关闭按钮。
 */
public class UpdateDialog extends Dialog {

    /** 按钮点击 */
    public interface UpdateDialogListener {
        /**
         * Despite its name, this is invoked for a button click; the dialog stays open unless the
         * listener itself dismisses it.
         */
        void showDialog();
    }

    /** 关闭按钮点击 */
    public interface CloseClickCallback {
        void onClick();
    }

    private String titleText;
    private String versionName;
    private String upgradeRate;
    private String changeDesc;
    /**
     * Unboxed once in setForceUpgrade and read only in onCreate, so it must be set before the
     * dialog is first shown.
     */
    private boolean forceUpgrade;
    private String positiveText;
    private String negativeText;
    private UpdateDialogListener positiveListener;
    private UpdateDialogListener negativeListener;
    private CloseClickCallback closeListener;

    public UpdateDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setUpgradeRate(String upgradeRate) {
        this.upgradeRate = upgradeRate;
    }

    public void setChangeDesc(String changeDesc) {
        this.changeDesc = changeDesc;
    }

    public void setForceUpgrade(Boolean forceUpgrade) {
        // A null Boolean counts as not forced, which avoids the NullPointerException that unboxing
        // null would raise.
        this.forceUpgrade = forceUpgrade != null && forceUpgrade;
    }

    public void setPositiveButton(String text, UpdateDialogListener listener) {
        positiveText = text;
        positiveListener = listener;
    }

    public void setNegativeButton(String text, UpdateDialogListener listener) {
        negativeText = text;
        negativeListener = listener;
    }

    public void setOnCloseListener(CloseClickCallback listener) {
        closeListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        // A forced upgrade blocks the back key; outside touches never cancel, whether forced or
        // not.
        setCancelable(!forceUpgrade);
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.update_title)).setText(titleText);
        ((TextView) findViewById(R.id.update_version)).setText(versionName);
        TextView rate = findViewById(R.id.update_rate);
        rate.setText(upgradeRate);
        // A null or empty rate hides the row instead of leaving a blank line.
        rate.setVisibility(TextUtils.isEmpty(upgradeRate) ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.update_desc)).setText(changeDesc);
        TextView positive = findViewById(R.id.update_positive);
        positive.setText(positiveText);
        // A null listener makes the click a no-op, so leaving a button unset is allowed.
        positive.setOnClickListener(v -> {
            if (positiveListener != null) {
                positiveListener.showDialog();
            }
        });
        TextView negative = findViewById(R.id.update_negative);
        negative.setText(negativeText);
        negative.setOnClickListener(v -> {
            if (negativeListener != null) {
                negativeListener.showDialog();
            }
        });
        View close = findViewById(R.id.update_close);
        // Hiding the close button when forced leaves the buttons as the only way out, since back
        // and outside touches are already blocked.
        close.setVisibility(forceUpgrade ? View.GONE : View.VISIBLE);
        close.setOnClickListener(v -> {
            // The dialog is dismissed before the callback runs, so the callback always sees it
            // already closed.
            dismiss();
            if (closeListener != null) {
                closeListener.onClick();
            }
        });
    }
}
