/*
 * Makes a Glide transformation that paints the source bitmap onto a same-sized ARGB bitmap clipped
 * to a rounded rectangle. Afterwards it paints square patches back over each corner that is
 * switched off. All four corners start rounded, and setNeedCorner changes them. Two instances are
 * equal only when the radius and all four flags match. The same string built from those values
 * also feeds hashCode and the disk-cache key, so each corner set is cached separately.
 */
package com.quatatec.adengine.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide 变换：只把选中的角（左上、右上、左下、右下）裁成半径 radius 的圆角，其余角保持直角。
 */
public class RoundedCornersTransform extends BitmapTransformation {
    /**
     * Prefixes the hash and cache-key string, so this transform's keys do not collide with other
     * transformations that use the same numbers.
     */
    private static final String ID = "com.quatatec.adengine.utils.RoundedCornersTransform";

    private final float radius;
    private boolean leftTop = true;
    private boolean rightTop = true;
    private boolean leftBottom = true;
    private boolean rightBottom = true;

    public RoundedCornersTransform(Context context, float radius) {
        this.radius = radius;
    }

    /** true 的角裁成圆角 */
    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The output keeps the source's own size. outWidth and outHeight play no part in it.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Alpha must be on so the pixels outside the rounded corners stay transparent instead of
        // black.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // With a CLAMP bitmap shader, anything drawn with this paint shows the source pixels at
        // the same coordinates, so the corner patches below restore the original image rather than
        // a flat colour.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // 不需要圆角的角用直角方块盖住
        if (!leftTop) {
            // For example, with radius 10 this repaints the 10×10 square at the top-left from the
            // source, so that corner looks square again.
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (!rightTop) {
            // For example, on a 200×100 bitmap with radius 10 this covers x 190–200, y 0–10.
            canvas.drawRect(width - radius, 0, width, radius, paint);
        }
        if (!leftBottom) {
            canvas.drawRect(0, height - radius, radius, height, paint);
        }
        if (!rightBottom) {
            canvas.drawRect(width - radius, height - radius, width, height, paint);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransform)) {
            return false;
        }
        RoundedCornersTransform other = (RoundedCornersTransform) o;
        // Floats are compared with ==, so radii such as 10f and 10.000001f count as different
        // transforms.
        return other.radius == radius && other.leftTop == leftTop && other.rightTop == rightTop
                && other.leftBottom == leftBottom && other.rightBottom == rightBottom;
    }

    @Override
    public int hashCode() {
        // For example, radius 10f with corners true, false, true, true gives the ID followed by
        // "10.0truefalsetruetrue". This matches the disk-cache key text, so equal instances hash
        // alike.
        return (ID + radius + leftTop + rightTop + leftBottom + rightBottom).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Any change to the radius or to a corner flag changes these bytes, so Glide keeps a
        // separate disk entry for each variant.
        messageDigest.update((ID + radius + leftTop + rightTop + leftBottom + rightBottom).getBytes(Charset.forName("UTF-8")));
    }
}
