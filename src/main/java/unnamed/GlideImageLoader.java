/*
 * Image-loader strategy built on Glide. Options describing the source, placeholders, cache policy,
 * size and shape are turned into one Glide request. display draws the request into the options'
 * ImageView, and loadWithCallback sends it to an ImageTargetListener instead. init must run first:
 * it supplies the fallback context used when the options carry no usable one, and the context for
 * the rounded-corner transform. Every request gets an ImageRequestListener wrapper. Memory
 * clearing runs only on the main thread, and disk clearing goes through TaskScheduler.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.pelvivel.jk.weather.imageloader.core.ImageLoaderOptions;

import java.util.ArrayList;
import java.util.List;

public class GlideImageLoader implements ImageLoaderStrategy {

    public Context context;
    public ImageLoaderConfig imageLoaderConfig;

    /**
     * 构建请求
     */
    private RequestBuilder<Drawable> buildRequest(ImageLoaderOptions options) {
        // The request manager is chosen from whatever object the options hold as context.
        RequestManager glideRequest = getRequestManager(options.getContext());
        RequestOptions requestOptions = buildRequestOptions(options);

        RequestBuilder req;
        if (options.isAsGif()) {
            //加载动图
            req = glideRequest.asGif();
        } else {
            req = glideRequest.asDrawable();
        }
        // The cast picks Glide's resource-id overload of load. For example, a drawable id passed
        // as an Integer loads that resource instead of going to the Object overload.
        if (options.getSource() instanceof Integer) {
            req.load((Integer) options.getSource());
        } else {
            req.load(options.getSource());
        }
        req.apply(requestOptions);
        //动画
        if (options.isCrossFade()) {
            req.transition(DrawableTransitionOptions.withCrossFade());
        }
        return req;
    }

    /**
     * 构建option
     */
    private RequestOptions buildRequestOptions(ImageLoaderOptions options) {
        //请求配置
        RequestOptions requestOptions = new RequestOptions();
        //占位图
        if (options.getPlaceholder() > 0) {
            requestOptions.placeholder(options.getPlaceholder());
        }
        //error
        if (options.getError() > 0) {
            requestOptions.error(options.getError());
        }
        //缓存策略
        if (options.getDiskCacheStrategy() != ImageLoaderOptions.DiskCacheStrategy.DEFAULT) {
            if (ImageLoaderOptions.DiskCacheStrategy.NONE == options.getDiskCacheStrategy()) {
                requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
            } else if (ImageLoaderOptions.DiskCacheStrategy.All == options.getDiskCacheStrategy()) {
                requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
            } else if (ImageLoaderOptions.DiskCacheStrategy.SOURCE == options.getDiskCacheStrategy()) {
                requestOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            } else if (ImageLoaderOptions.DiskCacheStrategy.RESULT == options.getDiskCacheStrategy()) {
                requestOptions.diskCacheStrategy(DiskCacheStrategy.DATA);
            }
        }

        //自定义跳过内存缓存
        if (options.isSkipMemoryCache()) {
            requestOptions.skipMemoryCache(true);
        }
        //override
        if (options.getSize() != null) {
            requestOptions.override(options.getSize().getWidth(), options.getSize().getHeight());
        }


        //transformation
        List<Transformation> transforms = new ArrayList<>();
        if (options.getRoundRadius() > 0) {
            transforms.add(new RoundedCornersTransform2(context, options.getRoundRadius()));
        }

        //图片变换
        if (options.getCornerRadius() > 0 || options.isCircle() || options.getBorderWidth() > 0) {
            // The shape transform needs the view's scale type, so it is added only for an
            // ImageView target. With any other target, or none, the corner, circle and border
            // settings are dropped. For example, isCircle with a null target gives no circle.
            if (options.getTargetView() instanceof ImageView) {
                ImageView imageView = (ImageView) options.getTargetView();
                ImageTransform transform = ImageTransform.create(options.getCornerRadius(), imageView.getScaleType());
                transform.setBorderColor(options.getBorderColor());
                transform.setBorderWidth(options.getBorderWidth());
                transform.setCircle(options.isCircle());
                transform.setCorners(options.getCorners());
                transforms.add(transform);
            }

        }
        // Only set when at least one transformation was collected.
        if (transforms.size() > 0) {
            requestOptions.transforms(transforms.toArray(new Transformation[transforms.size()]));
        }

        return requestOptions;
    }

    @Override
    public void init(ImageLoaderConfig config) {
        imageLoaderConfig = config;
        // This context is the fallback in getRequestManager and the one given to
        // RoundedCornersTransform2.
        this.context = config.context;
    }

    @Override
    public void loadWithCallback(@NonNull final ImageLoaderOptions options) {
        //构建option
        RequestBuilder<Drawable> req = buildRequest(options);
        //监听器
        addListener(req, options.getListener());
        //加载
        req.into(new ImageTargetListener(this));
    }

    @Override
    public void display(@NonNull ImageLoaderOptions options) {
        //构建option
        RequestBuilder<Drawable> req = buildRequest(options);
        //监听器
        addListener(req, options.getListener());
        //加载
        ImageView view = (ImageView) options.getTargetView();
        req.into(view);
    }

    @Override
    public void clearMemoryCache(Context context) {
        // Glide only clears memory on the main thread, so a call from any other thread does
        // nothing.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            //主线程直接运行
            Glide.get(context).clearMemory();
        }

    }

    /**
     * 清理磁盘缓存
     */
    @Override
    public void clearDiskCache(final Context context) {
        // Glide clears the disk cache off the main thread, so the work is handed to TaskScheduler
        // as a runnable.
        TaskScheduler.execute(new ClearCacheRunnable(this, context));
    }

    private RequestManager getRequestManager(Object context) {
        RequestManager req = null;
        // FragmentActivity is tested before Activity because it is a subclass. The most specific
        // Glide.with overload wins.
        if (context instanceof FragmentActivity) {
            req = Glide.with((FragmentActivity) context);
        } else if (context instanceof Activity) {
            req = Glide.with((Activity) context);
        } else if (context instanceof Fragment) {
            req = Glide.with((Fragment) context);
        } else if (context instanceof Context) {
            req = Glide.with((Context) context);
        } else {
            // Reached for null or non-Context objects. It uses the context saved in init.
            req = Glide.with(this.context);
        }
        return req;
    }

    private void addListener(RequestBuilder<Drawable> req, final ImageLoadListener requestListener) {
        // Wraps the caller's listener together with this loader. Every request gets the wrapper,
        // even when the options' listener is null.
        req.listener(new ImageRequestListener(this, requestListener));
    }
}
