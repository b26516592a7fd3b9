// Stand-in for AndroidAutoSize (me.jessyan.autosize), which Maven Central does not serve: written
// from what this app calls. It scales the density so that the design width in dp fills the screen.
package me.jessyan.autosize;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class AutoSize {
    /** Scales the activity's and the app's density so that the design width fills the screen's width. */
    public static void autoConvertDensityOfGlobal(Activity activity) {
        int designWidth = AutoSizeConfig.getInstance().getDesignWidthInDp(activity);
        autoConvertDensity(activity.getResources(), designWidth);
        autoConvertDensity(activity.getApplication().getResources(), designWidth);
    }

    static void autoConvertDensity(Resources resources, float designWidthInDp) {
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float density = metrics.widthPixels / designWidthInDp;
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = density * (system.scaledDensity / system.density);
    }
}
