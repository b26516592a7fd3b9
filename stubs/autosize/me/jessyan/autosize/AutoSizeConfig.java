// Stand-in for AndroidAutoSize (me.jessyan.autosize), which Maven Central does not serve: written
// from what this app calls. It scales the density so that the design width in dp fills the screen.
package me.jessyan.autosize;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/** The design size, read from the manifest's meta-data design_width_in_dp (360 if none). */
public class AutoSizeConfig {
    private static final String KEY_DESIGN_WIDTH_IN_DP = "design_width_in_dp";
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private boolean customFragment;
    private int designWidthInDp;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /** Whether fragments give their own design size (CustomAdapt). */
    public boolean isCustomFragment() {
        return customFragment;
    }

    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
        return this;
    }

    int getDesignWidthInDp(Context context) {
        if (designWidthInDp == 0) {
            designWidthInDp = 360;
            try {
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle metaData = info.metaData;
                if (metaData != null && metaData.getInt(KEY_DESIGN_WIDTH_IN_DP) > 0) {
                    designWidthInDp = metaData.getInt(KEY_DESIGN_WIDTH_IN_DP);
                }
            } catch (PackageManager.NameNotFoundException ignored) {
                // the default stays
            }
        }
        return designWidthInDp;
    }

    /** The design width once read from the manifest, else 360. */
    int designWidthInDp() {
        return designWidthInDp > 0 ? designWidthInDp : 360;
    }
}
