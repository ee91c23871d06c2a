/*
 * Routes ToastManager's show and dismiss requests to CommonUtils; the duration argument of show is
 * ignored.
 */
package unnamed;

/**
 * Toast 回调实现类
 */
public final class ToastCallbackImpl implements ToastManager.ToastCallback {

    @Override
    public void show(CharSequence message, long duration) {
        CommonUtils.showToast(message);
    }

    @Override
    public void dismiss() {
        CommonUtils.cancelToast();
    }
}
