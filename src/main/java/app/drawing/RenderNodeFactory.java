/*
 * Wraps RenderNode construction, naming each node with the given key.
 */
package app.drawing;

import android.graphics.RenderNode;

public abstract class RenderNodeFactory {

    public static RenderNode createRenderNode(String drawableKey) {
        return new RenderNode(drawableKey);
    }
}
