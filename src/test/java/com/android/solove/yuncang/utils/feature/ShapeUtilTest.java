/*
 * Checks the GradientDrawable that ShapeUtil builds: its fill colour, shape and corner radius.
 */
package com.android.solove.yuncang.utils.feature;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShapeUtilTest {

    @Test
    public void facesTheShapeWithTheGivenColourOrWhite() {
        // With these five arguments the fill is the last colour string, #00FF00 (Color.GREEN), and
        // the corner radius is 8.
        GradientDrawable tag = ShapeUtil.INSTANCE.createShape(2, 8, -1, "#FF0000", "#00FF00");
        assertEquals(Color.GREEN, tag.getColor().getDefaultColor());
        assertEquals(GradientDrawable.RECTANGLE, tag.getShape());
        assertEquals(8f, tag.getCornerRadius(), 0f);

        // The one-argument form fills white, not with the colour string it is given.
        assertEquals(Color.WHITE, ShapeUtil.INSTANCE.createShape("#0F0").getColor().getDefaultColor());
    }
}
