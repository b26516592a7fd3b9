/*
 * Gives ImageTarget no-op defaults for the cleared, failed, destroyed and load-started callbacks,
 * so subclasses override only what they need.
 */
package image.target;

import android.graphics.drawable.Drawable;

/**
 * Base ImageTarget implement.
 *
 */
public abstract class ImageTargetBase implements ImageTarget {

    @Override public void onResourceCleared(Drawable errorDrawable) {

    }

    @Override public void onLoadFailed(Drawable errorDrawable) {

    }

    @Override public void onDestroy() {

    }

    @Override public void onLoadStarted(Drawable placeholder) {

    }
}
