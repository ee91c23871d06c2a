/*
 * Shows upgrade status messages as short toasts.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * 升级提示：把升级检查的结果（已是最新版本、检查失败、开始下载）用 Toast 告诉用户。
 */
public class UpgradeNotifier {
    public final Context context;

    public UpgradeNotifier(Context context) {
        // The application context is kept, so no Activity is retained; a null context throws here.
        this.context = context.getApplicationContext();
    }

    public void notify(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
