/*
 * Single-method callback for a tap on an interstitial's close button.
 */
package unnamed;

/**
 * 插屏广告关闭按钮被点击。
 */
public interface InteractionCloseListener {
    void onClickClose();
}
