package com.android.solove.yuncang.utils.bitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;

/**
 * Draws views into bitmaps, for share pictures and screenshots.
 */
public class ViewUtil {

    /**
     * The view as a bitmap. A view that has not been laid out (one just inflated) is first laid
     * out at the screen's width and the height it wants.
     */
    public static Bitmap convertLayoutInflateViewToBitmap(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            layout(view, ScreenUtils.getScreenWidth());
        }
        return draw(view, view.getWidth(), view.getHeight());
    }

    /** The view laid out at the given width and the height it wants, as a bitmap. */
    public static Bitmap convertViewToBitmap(View view, int width) {
        layout(view, width);
        return draw(view, view.getWidth(), view.getHeight());
    }

    /** The whole content of a NestedScrollView, also the part scrolled out of sight. */
    public static Bitmap convertNestedScrollViewToBitmapNew(ViewGroup scrollView) {
        return drawScrollContent(scrollView);
    }

    /** The whole content of a ScrollView, also the part scrolled out of sight. */
    public static Bitmap convertNestedScrollViewToBitmapOld(ViewGroup scrollView) {
        return drawScrollContent(scrollView);
    }

    private static Bitmap drawScrollContent(ViewGroup scrollView) {
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        return draw(scrollView, scrollView.getWidth(), Math.max(height, scrollView.getHeight()));
    }

    private static void layout(View view, int width) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    private static Bitmap draw(View view, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }
}
