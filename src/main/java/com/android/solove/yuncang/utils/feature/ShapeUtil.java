/*
 * Builds GradientDrawable backgrounds from hex color strings through one shared INSTANCE. Each
 * shorter createShape passes defaults down to the five-argument form: no edge color, a stroke
 * width of 1, and -1 for radius and shape, which means no corner radius and a rectangle.
 */
package com.android.solove.yuncang.utils.feature;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.blankj.utilcode.util.LogUtils;

public final class ShapeUtil {
    public static final ShapeUtil INSTANCE = new ShapeUtil();

    private ShapeUtil() {
    }

    public final GradientDrawable createShape(String colorFace) {
        return createShape("", colorFace);
    }

    public final GradientDrawable createShape(String colorEdge, String colorFace) {
        return createShape(1, colorEdge, colorFace);
    }

    public final GradientDrawable createShape(int strokeWidth, String colorEdge, String colorFace) {
        return createShape(strokeWidth, -1, -1, colorEdge, colorFace);
    }

    public final GradientDrawable createShape(int strokeWidth, int radius, int shape, String colorEdge, String colorFace) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        try {
            int intCorlorEdge = -1;
            boolean edgeColorSet = false;
            // Colors shorter than 7 characters, such as "#fff", are ignored, and then no stroke is
            // drawn.
            if (null != colorEdge && colorEdge.length() >= 7) {
                intCorlorEdge = Color.parseColor(colorEdge);
                edgeColorSet = true;
            }
            int colorFace1;
            if (colorFace == null || colorFace.length() < 7) {
                // -1 as a color int is opaque white, the fill used when no face color is given.
                colorFace1 = -1;
            } else {
                colorFace1 = Color.parseColor(colorFace);
            }
            gradientDrawable.setColor(colorFace1);
            if (-1 == shape) {
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            } else {
                gradientDrawable.setShape(shape);
            }
            if (-1 != radius) {
                gradientDrawable.setCornerRadius(radius);
            }
            if (-1 != strokeWidth && edgeColorSet) {
                // The width goes to setStroke as pixels.
                gradientDrawable.setStroke(strokeWidth, intCorlorEdge);
            }
        } catch (Exception e) {
            // A color string that Color.parseColor rejects lands here, and the drawable is
            // returned with only the steps done before it.
            LogUtils.a(e.toString());
        }

        return gradientDrawable;
    }
}
