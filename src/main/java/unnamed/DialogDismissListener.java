/*
 * When the share dialog is dismissed, the share data it holds is passed to CacheUtils.clearCache,
 * so the cache it names is cleared on every close.
 */
package unnamed;

import android.content.DialogInterface;

public class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final ShareDialog owner;

    public DialogDismissListener(ShareDialog shareDialog) {
        owner = shareDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        CacheUtils.clearCache(ShareDialog.getShareData(owner));
    }
}
