// Stand-in for AndroidAutoSize (me.jessyan.autosize), which Maven Central does not serve: written
// from what this app calls. It scales the density so that the design width in dp fills the screen.
package me.jessyan.autosize.utils;

import android.content.Context;
import android.util.TypedValue;

public class AutoSizeUtils {
    /** @return value dp in pixels at the context's (possibly scaled) density */
    public static int dp2px(Context context, float value) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }
}
