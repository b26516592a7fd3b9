package image.target;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * A factory responsible for producing the correct {@link ImageTarget} for a given
 * {@link android.widget.ImageView} and desired transcode class.
 *
 */
public class ImageTargetFactory {

    @SuppressWarnings("unchecked")
    public ViewTarget buildTarget(ImageView view, Class clazz) {
        // Bitmap must match exactly, while Drawable or any subclass gets a DrawableImageTarget;
        // every other class throws IllegalArgumentException.
        if (Bitmap.class.equals(clazz)) {
            return new BitmapImageTarget(view);
        } else if (Drawable.class.isAssignableFrom(clazz)) {
            return new DrawableImageTarget(view);
        } else {
            throw new IllegalArgumentException(
                    "Unhandled class: " + clazz + ", try .as*(Class).transcode(ResourceTranscoder)");
        }
    }
}
