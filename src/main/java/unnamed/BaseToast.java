/*
 * Builds and reuses one Android Toast per creator instance. create keeps currentToast across calls
 * and replaces it only when it is missing or released, or when it is showing and its position has
 * changed. Each call then stores the new config, applies gravity and offsets, and lets subclasses
 * supply or update the view through handleView. createToast records the platform's default
 * vertical offset, and create uses that offset whenever a config carries -1.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

public abstract class BaseToast<TOAST_CONFIG extends ToastConfig> implements ToastCreator<TOAST_CONFIG> {
    public int yOffset;
    public ToastWrapper currentToast;

    @Override
    public final ToastWrapper create(TOAST_CONFIG config) {
        // A toast that is not showing is reused even if its position changed, because the new
        // gravity and offsets are applied below anyway.
        if (currentToast == null || currentToast.isReleased()) {
            currentToast = new ToastWrapper(createToast(), getToastType(), config);
        } else if (currentToast.isShowing() && isConfigChanged(currentToast.getConfig(), config)) {
            /**
             * 如果toast的view已经被加到WindowManager上
             * 则根据新旧ToastConfig的变化进行相关额处理
             */
            currentToast.cancel();
            currentToast = new ToastWrapper(createToast(), getToastType(), config);
        }

        currentToast.setConfig(config);

        // 处理toast的位置
        Toast toast = currentToast.getToast();
        // For example, a config.yOffset of -1 falls back to the yOffset saved by createToast,
        // while any other value, such as 100, is used as given.
        toast.setGravity(config.gravity, config.xOffset,
                config.yOffset == -1 ? yOffset : config.yOffset);

        // 处理toast的view, 如果toast的view不是单例view
        // 则的每次新建的
        if (!currentToast.isSingletonView()) {
            currentToast.setView(handleView(null, config));
        } else  {
            handleView(currentToast.getToast().getView(), config);
        }

        return currentToast;
    }

    /**
     * config是否有改动
     */
    private boolean isConfigChanged(ToastConfig oldConfig, ToastConfig newConfig) {
        // Only the position fields are compared, so no other config difference forces a new toast.
        return oldConfig.gravity != newConfig.gravity
                || oldConfig.xOffset != newConfig.xOffset
                || oldConfig.yOffset != newConfig.yOffset;
    }

    public abstract String getToastType();

    public Toast createToast() {
        Toast toast = new Toast(ToastUtils.getContext());
        yOffset = toast.getYOffset();
        return toast;
    }

    /**
     * 如果 curr_view 为 null, 在返回自己加载的view
     * 如果 curr_view 不为 null, 则直接返回改变config后的curr_view
     *
     * @param curr_view
     * @param config
     */
    public View handleView(View curr_view, TOAST_CONFIG config) {
        return curr_view;
    }

}
