/*
 * Holds the splash image view and its container, and starts the start-image request. The request
 * receives a StartImageCallback built with this holder and the time loading began. Static getters
 * expose the two views from a holder.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.pelvivel.jk.weather.config.ConfigRequest;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.quatatec.cleanking.utils.update.MmkvUtil;

public class StartImageHolder {

    public ImageView imageView;
    public View container;

    public ConfigRequest configRequest;

    public StartImageHolder(final ImageView imageView, final View container) {
        this.imageView = imageView;
        this.container = container;
        configRequest = new ConfigRequest();
    }

    public static ImageView getImageView(StartImageHolder holder) {
        return holder.imageView;
    }

    public static View getContainer(StartImageHolder holder) {
        return holder.container;
    }

    /**
     * 加载启动图
     */
    public void loadStartImage(final Lifecycleable token) {
        long startTime = System.currentTimeMillis();
        // No request is made until the stored protocol-click flag is true. An unset flag counts as
        // false.
        if (!MmkvUtil.getBool("user_click_protocol", false)) {
            return;
        }
        // A null lifecycle token means no request is made.
        if (null != token && configRequest != null) {
            configRequest.getStartImage(token, new StartImageCallback(this, startTime));
        }

    }
}
