package image.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.Transition;

/**
 * Respond to loading state changes of a resource, possibly downloaded asynchronously.
 *
 */
public interface ImageTarget extends com.bumptech.glide.manager.LifecycleListener {

    /**
     * Called when the resource has been loaded.
     *
     * @param resource   The loaded resource.
     * @param transition The transition used to display the resource, may be {@code null}.
     */
    void onResourceReady(Object resource, Transition transition);

    /**
     * Called when the load fails.
     */
    void onLoadFailed(Drawable errorDrawable);

    /**
     * Called when the resource is cleared.
     */
    void onResourceCleared(Drawable placeholder);

    /**
     * Receives the current width and height of the view represented by this target.
     *
     * @param cb The callback that receives the size.
     */
    void getSize(SizeReadyCallback cb);

    /**
     * A method that will be called when the resource load has started.
     */
    void onLoadStarted(Drawable placeholder);


    /**
     * Sets the {@link com.bumptech.glide.request.Request} of this target.
     */
    void setRequest(com.bumptech.glide.request.Request request);

    /**
     * Returns the {@link com.bumptech.glide.request.Request} of this target, or null if none exists.
     */
    com.bumptech.glide.request.Request getRequest();

    /**
     * Removes a previously passed {@link SizeReadyCallback}.
     *
     * @param cb The callback to remove.
     */
    void removeCallback(SizeReadyCallback cb);

}
