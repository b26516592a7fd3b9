/*
 * Fixed-size target that ignores the loaded image itself and, once its request reports complete,
 * posts itself to a main-thread handler, which clears it through the RequestManager given at
 * construction. The flow runs onResourceReady, then a message with code 1, then clearRequest on
 * the main thread.
 */
package image.target;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bumptech.glide.request.transition.Transition;

/**
 * Used to automatically clear a request when the request completed without waiting for the
 * asynchronous load process of the target.
 *
 */
public final class ClearingSizedTarget extends SizedImageTarget {

    // Clears the target posted with message code 1 on the main thread.
    public static final Handler MAIN_HANDLER =
            new Handler(Looper.getMainLooper(), new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    // Any other message code returns false, so the handler leaves it unhandled.
                    // For code 1, msg.obj must be a ClearingSizedTarget.
                    if (msg.what == 1) {
                        ClearingSizedTarget zelf = (ClearingSizedTarget) msg.obj;
                        zelf.clearRequest();
                        return true;
                    }
                    return false;
                }
            });

    public final com.bumptech.glide.RequestManager requestManager;

    public ClearingSizedTarget(com.bumptech.glide.RequestManager requestManager, int width, int height) {
        super(width, height);
        this.requestManager = requestManager;
    }

    /**
     * Width and height pass through the SizedImageTarget check, so a size that is neither positive
     * nor Integer.MIN_VALUE throws IllegalArgumentException.
     */
    public static ClearingSizedTarget create(com.bumptech.glide.RequestManager requestManager, int width, int height) {
        return new ClearingSizedTarget(requestManager, width, height);
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        com.bumptech.glide.request.Request request = getRequest();
        // With no request attached there is nothing to clear, so the resource is dropped.
        if (request == null) {
            return;
        }

        if (request.isComplete()) {
            // The clear goes through the handler instead of running inside this resource callback.
            // A request that is not yet complete is left alone.
            MAIN_HANDLER.obtainMessage(1, this).sendToTarget();
        }
    }

    @Override
    public void onResourceCleared(Drawable placeholder) {

    }

    public void clearRequest() {
        requestManager.clear(this);
    }
}
