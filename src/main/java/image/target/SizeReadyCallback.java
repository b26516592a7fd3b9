package image.target;

/**
 * This provides the required "size ready" signal for a {@link ImageTarget}
 *
 */
public interface SizeReadyCallback {
    /**
     * Receives the width and height that a target reports through getSize.
     */
    void onSizeReady(int width, int height);
}
