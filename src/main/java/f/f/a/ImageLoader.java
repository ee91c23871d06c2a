package f.f.a;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** Image loading entry of the Midas SDK (Glide). */
public class ImageLoader {
    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
