package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pelvivel.jk.weather.config.bean.ConfigBean;

/**
 * Shows the configured splash image (from the remote config) in the splash holder's image view and
 * makes its background visible; without an image the default splash stays.
 */
public class StartImageCallback {
    public final StartImageHolder holder;
    public final long startTime;

    public StartImageCallback(StartImageHolder holder, long startTime) {
        this.holder = holder;
        this.startTime = startTime;
    }

    public void onStartImage(ConfigBean.StartConfigBean bean) {
        ImageView imageView = StartImageHolder.getImageView(holder);
        View container = StartImageHolder.getContainer(holder);
        if (bean == null || bean.imageUrl == null || imageView == null) {
            onNoImage();
            return;
        }
        LogUtils2.debug("StartImage", "start image after " + (System.currentTimeMillis() - startTime) + " ms: " + bean.imageUrl);
        Glide.with(imageView.getContext()).load(bean.imageUrl).into(imageView);
        imageView.setVisibility(View.VISIBLE);
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }
    }

    public void onNoImage() {
        LogUtils2.debug("StartImage", "no start image");
    }
}
