package image.target;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * A {@link ImageTarget} that displays an {@link android.graphics.Bitmap} in a {@link
 * android.widget.ImageView}.
 *
 */
public class BitmapImageTarget extends ImageViewTarget {

    public BitmapImageTarget(ImageView view) {
        super(view);
    }

    /**
     * The resource must be a Bitmap or null; any other type throws ClassCastException in the cast.
     */
    @Override public void setResource(Object resource) {
        setBitmap((Bitmap) resource);
    }

    public void setBitmap(Bitmap resource) {
        ((ImageView) view).setImageBitmap(resource);
    }

}
