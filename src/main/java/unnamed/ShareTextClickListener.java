/*
 * Handles the share dialog's confirm click. It picks the text for the dialog's listener,
 * preferring a chosen preset over typed text, and then closes the dialog.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.pelvivel.jk.weather.modules.share.fragment.mvp.model.ShareTextBean;

public class ShareTextClickListener implements View.OnClickListener {
    public final ShareDialog dialog;

    public ShareTextClickListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (ShareDialog.getListener(this.dialog) != null) {
            if (ShareDialog.getSelectedBean(this.dialog) != null && ShareDialog.getSelectedBean(this.dialog).isChoose()) {
                ShareDialog.getListener(this.dialog).onClick(ShareDialog.getSelectedBean(this.dialog).getText());
            } else if (!TextUtils.isEmpty(ShareDialog.getEditText(this.dialog).getEditableText().toString())) {
                ShareDialog.getListener(this.dialog).onClick(ShareDialog.getEditText(this.dialog).getEditableText().toString());
                for (int i = 0; i < ShareDialog.getTextBeans(this.dialog).size(); ++i) {
                    ((ShareTextBean) ShareDialog.getTextBeans(this.dialog).get(i)).setChoose(false);
                }
            }
        }
        // Dismissal runs on every click, even when no listener is set or nothing was sent.
        ShareDialog.getDialog(this.dialog).dismiss();
    }
}
