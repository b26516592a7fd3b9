package image.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.util.Util;

/**
 * Base class for ImageTarget with a fixed size.
 *
 */
public abstract class SizedImageTarget implements ImageTarget {

    public final int width;
    public final int height;
    public com.bumptech.glide.request.Request request;

    /**
     * Constructor that defaults the width and height of the resource to {@link Integer#MIN_VALUE}.
     */
    public SizedImageTarget() {
        // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, the only non-positive value the check
        // below accepts according to its message.
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    /**
     * Constructor that uses the provided width and height of the resource as the width and height of
     * the resource.
     *
     * @param width  The target width in pixels, or {@link Integer#MIN_VALUE}.
     * @param height The target height in pixels, or {@link Integer#MIN_VALUE}.
     */
    public SizedImageTarget(int width, int height) {
        // Both dimensions must be positive or the original-size marker; for example, 0 x 100
        // throws here.
        if (!Util.isValidDimensions(width, height)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or"
                    + " Target#SIZE_ORIGINAL, but given width: " + width + " and height: " + height);
        }
        this.width = width;
        this.height = height;
    }

    @Override
    public final void getSize(SizeReadyCallback sizeReadyCallback) {
        // The size is fixed at construction, so the callback fires at once and removeCallback has
        // nothing to undo.
        sizeReadyCallback.onSizeReady(width, height);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {

    }

    @Override
    public void onLoadStarted(Drawable placeholder) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public final void removeCallback(SizeReadyCallback cb) {

    }

    @Override
    public final void setRequest(com.bumptech.glide.request.Request request) {
        // Stored so that getRequest can return it; it stays null until the loader sets one.
        this.request = request;
    }

    @Override
    public final com.bumptech.glide.request.Request getRequest() {
        return request;
    }

}
