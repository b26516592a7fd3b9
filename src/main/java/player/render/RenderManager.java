/*
 * Creates the player's render view and forwards sizing, layout, rotation, GL settings and frame
 * calls to it. createRenderView picks one of three view kinds from the global render type and
 * stores it in renderView. Most other methods read that field and, until it is set, do nothing or
 * return 0 or null. The static helpers size a view from the global show type and centre it in its
 * container.
 */
package player.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.shuyu.gsyvideoplayer.render.view.GSYSurfaceView;
import com.shuyu.gsyvideoplayer.render.view.GSYTextureView;
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.shuyu.gsyvideoplayer.render.view.IGSYRenderView;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

import gl.GLRenderer;
import surface.RenderConfig;

import java.io.File;

import listener.SaveCallback;
import listener.VideoSource;

public class RenderManager {

    public IGSYRenderView renderView;

    /**
     * Width and height get the same value, so show type 0 makes the view fill the container both
     * ways. A container that is neither a RelativeLayout nor a FrameLayout is left as it is, and
     * the view is not added.
     */
    public static void addCentered(ViewGroup container, View view) {
        int size = getLayoutSize();
        if (container instanceof RelativeLayout) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            container.addView(view, params);
        } else if (container instanceof FrameLayout) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
            params.gravity = Gravity.CENTER;
            container.addView(view, params);
        }
    }

    // Fills the parent only for show type 0, otherwise wraps the content
    public static int getLayoutSize() {
        return GSYVideoType.getShowType() == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public void createRenderView(Context context, ViewGroup container, int textureType, RenderConfig config, MeasureHelper.MeasureFormVideoParamsListener listener, GSYVideoGLView.ShaderInterface effectFilter, float[] matrix, GLRenderer renderer, int fpsMode) {
        // Render type 1 gives the surface view and 2 the GL view, while any other value, including
        // 0, falls through to the texture view. Only the GL path receives the effect filter,
        // matrix, renderer and fps mode. The other settings can be applied later through the
        // setters below.
        if (GSYVideoType.getRenderType() == 1) {
            renderView = GSYSurfaceView.e(context, container, textureType, config, listener);
        } else if (GSYVideoType.getRenderType() == 2) {
            renderView = GSYVideoGLView.e(context, container, textureType, config, listener, effectFilter, matrix, renderer, fpsMode);
        } else {
            renderView = GSYTextureView.e(context, container, textureType, config, listener);
        }
    }

    public int getRenderHeight() {
        // Android reports 0 for a view that has not been laid out yet, so a 0 here can also mean
        // that no layout pass has run.
        if (renderView != null) {
            return renderView.getRenderView().getHeight();
        }
        return 0;
    }

    public ViewGroup.LayoutParams getLayoutParams2() {
        return renderView.getRenderView().getLayoutParams();
    }

    public View getRenderView() {
        if (renderView != null) {
            return renderView.getRenderView();
        }
        return null;
    }

    public int getRenderWidth() {
        if (renderView != null) {
            return renderView.getRenderView().getWidth();
        }
        return 0;
    }

    public Bitmap getScreenshot() {
        if (renderView != null) {
            return renderView.a();
        }
        return null;
    }

    /**
     * The field still holds the same view after this call, so the forwarding methods keep reaching
     * it.
     */
    public void release() {
        if (renderView != null) {
            renderView.c();
        }
    }

    public void requestLayout2() {
        if (renderView != null) {
            renderView.getRenderView().requestLayout();
        }
    }

    public void saveFrame(File file, boolean saved, SaveCallback listener) {
        if (renderView != null) {
            renderView.d(file, saved, listener);
        }
    }

    /**
     * This and the other GL setters go to whichever view kind was created and are skipped when
     * there is none.
     */
    public void setEffectFilter(GSYVideoGLView.ShaderInterface filter) {
        if (renderView != null) {
            renderView.setGLEffectFilter(filter);
        }
    }

    public void setRenderMode(int mode) {
        if (renderView != null) {
            renderView.setRenderMode(mode);
        }
    }

    public void setGLRenderer(GLRenderer renderer) {
        if (renderView != null) {
            renderView.setGLRenderer(renderer);
        }
    }

    /**
     * The params object replaces the render view's own, so its type should match the parent that
     * holds the view.
     */
    public void setLayoutParams2(ViewGroup.LayoutParams params) {
        if (renderView != null) {
            renderView.getRenderView().setLayoutParams(params);
        }
    }

    public void setMVPMatrix(float[] matrix) {
        if (renderView != null) {
            renderView.setGLMVPMatrix(matrix);
        }
    }

    /**
     * Android's View.setRotation takes degrees, so 90 turns the view a quarter turn clockwise.
     */
    public void setRotation2(float rotation) {
        if (renderView != null) {
            renderView.getRenderView().setRotation(rotation);
        }
    }

    /**
     * Passes the source and the ratio flag unchanged to the current view.
     */
    public void setDisplayMode(VideoSource source, boolean showRatio) {
        if (renderView != null) {
            renderView.b(source, showRatio);
        }
    }
}
