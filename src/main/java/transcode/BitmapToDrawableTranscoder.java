/*
 * Wraps a Bitmap resource in Glide's lazily created BitmapDrawable resource, tied to the given
 * Resources.
 */
package transcode;

import android.content.res.Resources;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.util.Preconditions;

public class BitmapToDrawableTranscoder implements ResourceTranscoder {

    public final Resources resources;

    public BitmapToDrawableTranscoder(Resources resources) {
        // Null Resources fail here at construction instead of later, when the drawable is built.
        this.resources = Preconditions.checkNotNull(resources);
    }

    @Override
    public Resource transcode(Resource toTranscode, Options options) {
        return LazyBitmapDrawableResource.obtain(resources, toTranscode);
    }
}
