package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.pelvivel.jk.weather.R;

/**
 * Shows the splash screen's centred dialogs: permission failed, permission refused for good, and
 * the "we are sorry" dialog after the privacy terms were refused; and the air-quality page's
 * health tip dialog. Returns the shown dialog, or null
 * when the activity is already finishing.
 */
public class HealthAdviceJumper {

    public static Dialog showDialog(Activity activity, String title, String message, CenterDialog.Callback callback) {
        return show(activity, title, message,
                activity.getString(R.string.start_permission_retry),
                activity.getString(R.string.start_permission_skip), callback);
    }

    public static Dialog showNeverDialog(Activity activity, String title, String message, CenterDialog.Callback callback) {
        return show(activity, title, message,
                activity.getString(R.string.start_permission_settings),
                activity.getString(R.string.start_permission_skip), callback);
    }

    public static CenterDialog showSorrowDialog(Context context, CenterDialog.Callback callback) {
        return show(context, context.getString(R.string.start_sorrow_title),
                context.getString(R.string.start_sorrow_message),
                context.getString(R.string.start_protocol_agree),
                context.getString(R.string.start_exit_app), callback);
    }

    private static CenterDialog show(Context context, String title, String message, String ok, String cancel,
                                     CenterDialog.Callback callback) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return null;
        }
        CenterDialog dialog = new CenterDialog(context, title, message, ok, cancel, callback);
        dialog.show();
        return dialog;
    }

    /** The air-quality page's health tip: its name as title, its details (or brief) as message. */
    public static Dialog showDialog(Context context, com.pelvivel.jk.weather.modules.bean.HealthAdviceBean bean) {
        if (context == null || bean == null) return null;
        if (context instanceof Activity && ((Activity) context).isFinishing()) return null;
        String message = bean.getDetails() == null || bean.getDetails().isEmpty() ? bean.getBrief() : bean.getDetails();
        Dialog dialog = new android.app.AlertDialog.Builder(context)
                .setTitle(bean.getName())
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.show();
        return dialog;
    }
}
