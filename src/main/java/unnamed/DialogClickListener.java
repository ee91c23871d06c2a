/*
 * Callback pair for a dialog's confirm and cancel buttons.
 */
package unnamed;

public interface DialogClickListener {

    /**
     * 点击确定
     */
    void clickConfirm();

    /**
     * 点击取消
     */
    void clickCancel();
}
