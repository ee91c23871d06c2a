/*
 * Glide bitmap transformation that centre-crops an image to the target size and then paints it
 * into a rounded rectangle with a fixed corner radius in pixels. transform does the crop and
 * passes the result to roundCrop, which draws through a bitmap shader onto a pooled or new bitmap.
 */
package com.quatatec.adengine.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * 圆角
 */
public class GlideRoundTransform extends BitmapTransformation {
  public float radius = 0f;

  /**
   * Converts dp to pixels with the system density, so 8 dp at density 3.0 gives a radius of 24 px.
   */
  public GlideRoundTransform(int dp) {
    super();
    this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
  }

  /**
   * The radius is taken as already being in pixels.
   */
  public GlideRoundTransform(Context context, float radius) {
    super();
    this.radius = radius;
  }

  @Override
  public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
    Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
    return roundCrop(pool, source);
  }

  private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
    if (source == null) return null;

    // Reuses a same-sized bitmap from Glide's pool when one is returned, and allocates a new one
    // otherwise.
    Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
    if (result == null) {
      result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
    }

    Canvas canvas = new Canvas(result);
    Paint paint = new Paint();
    // The CLAMP shader maps the source pixel for pixel onto the rect, so only the corners outside
    // the rounded shape stay transparent.
    paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    paint.setAntiAlias(true);
    RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
    canvas.drawRoundRect(rectF, radius, radius, paint);
    return result;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
  }

  public String getId() {
    // The id ends with the rounded radius, so a radius of 24.4 px gives the class name followed by
    // 24.
    return GlideRoundTransform.class.getName() + Math.round(radius);
  }
}
