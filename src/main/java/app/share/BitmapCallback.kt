package app.share

import android.graphics.Bitmap

/**
 * Told when the share poster's bitmap is drawn.
 */
interface BitmapCallback {
    fun onBitmapReady(bitmap: Bitmap)
}
