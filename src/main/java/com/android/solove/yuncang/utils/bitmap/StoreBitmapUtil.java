package com.android.solove.yuncang.utils.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;

/**
 * Pictures for the share cards: a screen captured at a fixed size, and a picture loaded from its
 * address.
 */
public class StoreBitmapUtil {

    /**
     * Draws the view into a width x height bitmap on white, scaled so that its width fills the
     * bitmap; what lies below the height is cut off.
     */
    public static Bitmap create2Bitmap(View view, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        if (view.getWidth() > 0) {
            float scale = (float) width / view.getWidth();
            canvas.scale(scale, scale);
        }
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Loads the picture at path (a URL or a file), blocking: call it off the main thread. Null
     * when it cannot be had.
     */
    public static Bitmap fetchBitmapByFilePath(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        try {
            return Glide.with(context.getApplicationContext()).asBitmap().load(path).submit().get();
        } catch (Exception e) {
            LogUtils.e("fetchBitmapByFilePath failed: " + path, e);
            return null;
        }
    }
}
