package com.maning.imagebrowserlibrary.model;

import com.maning.imagebrowserlibrary.ImageEngine;
import com.maning.imagebrowserlibrary.listeners.OnClickListener;
import com.maning.imagebrowserlibrary.listeners.OnLongClickListener;
import com.maning.imagebrowserlibrary.listeners.OnPageChangeListener;

import java.util.ArrayList;

/**
 * Stand-in for MNImageBrowser's settings (com.maning.imagebrowserlibrary, not served by Maven
 * Central), filled by MNImageBrowser's builder.
 */
public class ImageBrowserConfig {

    /**
     * The library defines more transform types, indicator types and screen orientations; this stub
     * keeps only these few.
     */
    public enum TransformType {
        Transform_Default
    }

    public enum IndicatorType {
        Indicator_Circle, Indicator_Number
    }

    public enum ScreenOrientationType {
        ScreenOrientation_Portrait
    }

    public TransformType transformType = TransformType.Transform_Default;
    public IndicatorType indicatorType = IndicatorType.Indicator_Number;
    public ScreenOrientationType screenOrientationType = ScreenOrientationType.ScreenOrientation_Portrait;
    public ImageEngine imageEngine;
    public ArrayList<String> imageList = new ArrayList<>();
    public int currentPosition;
    public boolean indicatorHide;
    public boolean fullScreenMode;
    public boolean openPullDownFeatures;
    public boolean saveEnabled;
    public int activityOpenAnime;
    public int activityExitAnime;
    public int customProgressViewLayoutID;
    public android.view.View customShadeView;
    public OnClickListener onClickListener;
    public OnLongClickListener onLongClickListener;
    public OnPageChangeListener onPageChangeListener;
}
