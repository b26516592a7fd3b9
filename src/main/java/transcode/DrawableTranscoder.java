/*
 * Dispatches a Drawable resource to one of two inner transcoders according to its concrete type.
 * For a BitmapDrawable, the Bitmap is rewrapped as a pool-backed BitmapResource and handed to
 * bitmapTranscoder. A GifDrawable resource goes unchanged to drawableTranscoder. Any other
 * drawable gives null, which the ResourceTranscoder contract allows.
 */
package transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.Options;

public final class DrawableTranscoder implements ResourceTranscoder {

    public final BitmapPool bitmapPool;
    public final ResourceTranscoder bitmapTranscoder;
    public final ResourceTranscoder drawableTranscoder;

    /** 如果待转换资源是Bitmap, 交给 {@code bitmapTranscoder} 继续转换 */
    /** 如果待转换资源是Gif, 交给 {@code drawableTranscoder} 继续转换 */
    public DrawableTranscoder(BitmapPool bitmapPool,
                              ResourceTranscoder bitmapTranscoder,
                              ResourceTranscoder drawableTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.drawableTranscoder = drawableTranscoder;
    }

    @Override
    public Resource transcode(Resource toTranscode, Options options) {
        Drawable drawable = (Drawable) toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bd = (BitmapDrawable) drawable;
            Bitmap bitmap =  bd.getBitmap();
            // The bitmap is rewrapped so the bitmap transcoder receives a Bitmap resource; the
            // pool is where Glide's BitmapResource returns the bitmap when it is recycled.
            Resource newResource = BitmapResource.obtain(bitmap, bitmapPool);
            return bitmapTranscoder.transcode(newResource, options);
        } else if (drawable instanceof GifDrawable) {
            return drawableTranscoder.transcode(passThrough(toTranscode), options);
        }
        // Other drawable types, such as a color drawable, fall through to null rather than to an
        // exception.
        return null;
    }

    public static Resource passThrough(Resource resource) {
        return resource;
    }
}
