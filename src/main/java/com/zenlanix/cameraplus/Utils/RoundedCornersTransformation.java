/*
 * Glide bitmap transformation that clips an image to rounded corners. The constructor turns a dp
 * value into pixels with the system display density. transform ignores the requested output size
 * and draws the source, at its own size, onto a bitmap taken from the pool or newly created.
 */
package com.zenlanix.cameraplus.Utils;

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

public class RoundedCornersTransformation extends BitmapTransformation {

    private static float radius = 0f;

    public RoundedCornersTransformation(Context context, int dp) {
        super(context);
        // For example, 8 dp at density 2.0 gives a 16 px corner radius.
        this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundBitmap(pool, toTransform);
    }

    private static Bitmap roundBitmap(BitmapPool pool, Bitmap source) {
        //return if null
        if (source == null) return null;
        //get bitmap from pool
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        //Process Round Corners
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The CLAMP shader fills the rounded rect with the source pixels at the same coordinates,
        // so only the area inside the curve is painted.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        canvas.drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // The cache key includes the rounded radius, so transformations with different radii don't
        // share cached results.
        return getClass().getName() + Math.round(radius);
    }
}
