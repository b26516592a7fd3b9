// Stand-in for AndroidAutoSize (me.jessyan.autosize), which Maven Central does not serve: written
// from what this app calls. It scales the density so that the design width in dp fills the screen.
package me.jessyan.autosize;

import android.content.res.Resources;

/** The same scaling for code that holds only Resources, such as a dialog. */
public class AutoSizeCompat {
    public static void autoConvertDensityOfGlobal(Resources resources) {
        AutoSize.autoConvertDensity(resources, AutoSizeConfig.getInstance().designWidthInDp());
    }
}
