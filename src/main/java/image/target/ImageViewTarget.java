package image.target;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.transition.Transition;

/**
 * A base {@link ImageTarget} for displaying resources in an {@link ImageView}.
 *
 */
public abstract class ImageViewTarget extends ViewTarget implements Transition.ViewAdapter {

    public Animatable animatable;

    public ImageViewTarget(ImageView view) {
        super(view);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        super.onLoadStarted(placeholder);
        // Drops the old resource and its animatable reference before the placeholder is shown.
        setResourceInternal(null);
        setDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        // Same order as onLoadStarted, but shows the error drawable instead.
        setResourceInternal(null);
        setDrawable(errorDrawable);
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        // With no transition, or one that declines, the resource is set directly; otherwise the
        // transition has already displayed it, and only the animation is started.
        if (transition == null || !transition.transition(resource, this)) {
            setResourceInternal(resource);
        } else {
            startAnimation(resource);
        }
    }

    public final void setResourceInternal(Object resource) {
        setResource(resource);
        startAnimation(resource);
    }

    @Override
    public void onResourceCleared(Drawable placeholder) {
        super.onResourceCleared(placeholder);
        // The running animation is stopped first, because setResourceInternal(null) only drops the
        // reference and does not stop it.
        if (animatable != null) {
            animatable.stop();
        }
        setResourceInternal(null);
        setDrawable(placeholder);
    }

    public final void startAnimation(Object resource) {
        if (resource instanceof Animatable) {
            // Only Animatable resources are tracked, so that onStart and onStop can resume or
            // pause them.
            animatable = (Animatable) resource;
            animatable.start();
        } else {
            animatable = null;
        }
    }

    /**
     * Sets the given {@link Drawable} on the view managed by this {@link
     * ImageViewTarget}.
     *
     * @param drawable Can be {@code null}.
     */
    @Override
    public void setDrawable(Drawable drawable) {
        ((ImageView) view).setImageDrawable(drawable);
    }

    /**
     * Returns the {@link Drawable} set on the view managed by this {@link
     * ImageViewTarget}.
     */
    @Override
    public Drawable getDrawable2() {
        return ((ImageView) view).getDrawable();
    }

    /**
     * Sets the given object on the view using the appropriate view setter.
     *
     * @param resource The resource to display in the view, or {@code null} if we're clearing the
     *                 view or displaying a placeholder.
     */
    public abstract void setResource(Object resource);

    @Override
    public void onStart() {
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public void onStop() {
        if (animatable != null) {
            animatable.stop();
        }
    }
}
