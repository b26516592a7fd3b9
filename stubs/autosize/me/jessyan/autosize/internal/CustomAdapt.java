// Stand-in for AndroidAutoSize (me.jessyan.autosize), which Maven Central does not serve: written
// from what this app calls. It scales the density so that the design width in dp fills the screen.
package me.jessyan.autosize.internal;

/** A screen that gives its own design size in dp. */
public interface CustomAdapt {
    /** @return true to fit the design size to the screen's width, false to its height */
    boolean isBaseOnWidth();

    /** @return the design size in dp, or 0 for the app's design width */
    float getSizeInDp();
}
