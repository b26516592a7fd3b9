package app.pay.wechat;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Draws one bitmap over another, for share pictures and screenshots.
 */
public class BitmapMerger {

    /**
     * A copy of background with foreground drawn over it, centred; null when either is missing.
     */
    public static Bitmap merge(Bitmap background, Bitmap foreground) {
        if (background == null || foreground == null) {
            return null;
        }
        Bitmap result = background.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(foreground, (result.getWidth() - foreground.getWidth()) / 2f,
                (result.getHeight() - foreground.getHeight()) / 2f, null);
        return result;
    }
}
