package image.target;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * A {@link ImageTarget} that displays a {@link Drawable} in an {@link ImageView}.
 *
 */
public class DrawableImageTarget extends ImageViewTarget {

    public DrawableImageTarget(ImageView view) {
        super(view);
    }

    /**
     * The resource must be a Drawable or null; any other type throws ClassCastException in the
     * cast.
     */
    @Override public void setResource(Object resource) {
        setDrawable2((Drawable) resource);
    }

    public void setDrawable2(Drawable resource) {
        ((ImageView) view).setImageDrawable(resource);
    }

}
