/*
 * A Glide transformation that first centre-crops to the requested size, then draws the bitmap as a
 * rounded rectangle through a shader. It then paints square patches back over each corner the
 * corner type leaves unrounded. Equality, hashCode and the disk cache key all depend on the radius
 * and the corner type, so Glide caches each distinct setting apart.
 */
package com.alvatia.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation: centre-crops the bitmap, then rounds the corners that the corner type names
 * with the given radius (px); the other corners stay square.
 */
public class GlideRoundedCornersTransform extends CenterCrop {

    /**
     * Mixed into hashCode and the disk cache key, so these keys differ from other transformations
     * with similar fields.
     */
    private static final String ID = "com.alvatia.utils.GlideRoundedCornersTransform";

    private final float mRadius;
    private final CornerType mCornerType;

    public GlideRoundedCornersTransform(float radius, CornerType cornerType) {
        super();
        mRadius = radius;
        // A null type counts as ALL; this also keeps ordinal() in hashCode from failing.
        mCornerType = cornerType == null ? CornerType.ALL : cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // After CenterCrop, width and height are the cropped output size.
        Bitmap source = super.transform(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        // ARGB_8888 with alpha lets the cut-away corners be transparent.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // CLAMP maps each source pixel to the same coordinates, so the later rectangles repaint
        // the original pixels exactly.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), mRadius, mRadius, paint);

        // Square again the corners that the type leaves unrounded.
        float r = mRadius;
        boolean topLeft = mCornerType == CornerType.ALL || mCornerType == CornerType.TOP || mCornerType == CornerType.LEFT || mCornerType == CornerType.TOP_LEFT;
        boolean topRight = mCornerType == CornerType.ALL || mCornerType == CornerType.TOP || mCornerType == CornerType.RIGHT || mCornerType == CornerType.TOP_RIGHT;
        boolean bottomLeft = mCornerType == CornerType.ALL || mCornerType == CornerType.BOTTOM || mCornerType == CornerType.LEFT || mCornerType == CornerType.BOTTOM_LEFT;
        boolean bottomRight = mCornerType == CornerType.ALL || mCornerType == CornerType.BOTTOM || mCornerType == CornerType.RIGHT || mCornerType == CornerType.BOTTOM_RIGHT;
        // Each unrounded corner gets an r by r square refilled from the shader. For TOP with r 20
        // on a 200x100 bitmap, the squares at (0,80)-(20,100) and (180,80)-(200,100) are
        // repainted.
        if (!topLeft) {
            canvas.drawRect(0, 0, r, r, paint);
        }
        if (!topRight) {
            canvas.drawRect(width - r, 0, width, r, paint);
        }
        if (!bottomLeft) {
            canvas.drawRect(0, height - r, r, height, paint);
        }
        if (!bottomRight) {
            canvas.drawRect(width - r, height - r, width, height, paint);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GlideRoundedCornersTransform)) {
            return false;
        }
        GlideRoundedCornersTransform other = (GlideRoundedCornersTransform) o;
        // Compares the same fields that hashCode and the cache key use, so equal transforms share
        // cache entries.
        return other.mRadius == mRadius && other.mCornerType == mCornerType;
    }

    @Override
    public int hashCode() {
        // Scaling by 1000 keeps fractional radii apart: a radius of 8.5 adds 8500*10 plus the
        // corner type's ordinal.
        return ID.hashCode() + (int) (mRadius * 1000) * 10 + mCornerType.ordinal();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key text is the ID followed by the float's text and the enum name, for example ID +
        // "8.0" + "TOP".
        messageDigest.update((ID + mRadius + mCornerType).getBytes(Charset.forName("UTF-8")));
    }

    public enum CornerType {
        ALL,
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_RIGHT,
        TOP,
        BOTTOM,
        LEFT,
        RIGHT
    }
}
