/*
 * Loads an image URL into a view through Glide tied to the activity's lifecycle.
 */
package unnamed;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 加载图片；Activity 已销毁时不加载。
 */
public class ImageLoader2 {

    public static void loadImage(Activity activity, String url, ImageView imageView, RequestOptions options) {
        // Glide.with throws for a destroyed activity, so a finishing or destroyed page returns
        // first; a null view also stops here.
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || imageView == null) {
            return;
        }
        // A null options falls back to a default RequestOptions.
        Glide.with(activity).load(url).apply(options == null ? new RequestOptions() : options).into(imageView);
    }
}
