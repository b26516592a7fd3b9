package com.maning.imagebrowserlibrary;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.maning.imagebrowserlibrary.listeners.OnClickListener;
import com.maning.imagebrowserlibrary.listeners.OnLongClickListener;
import com.maning.imagebrowserlibrary.listeners.OnPageChangeListener;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;

/**
 * Stand-in for MNImageBrowser (com.maning.imagebrowserlibrary, not served by Maven Central): a
 * builder whose show() opens a full-screen dialog with one page for each url, each loaded by the
 * ImageEngine, an indicator ("2/5" or dots) unless hidden, and the click, long-click and page
 * listeners. A tap closes it when no click listener is set.
 */
public class MNImageBrowser {
    private final Context context;
    private final ImageBrowserConfig config = new ImageBrowserConfig();

    private MNImageBrowser(Context context) {
        this.context = context;
    }

    public static MNImageBrowser with(Context context) {
        return new MNImageBrowser(context);
    }

    /**
     * The transform type is only stored. Unlike the library, no page transformer is ever set on
     * the pager.
     */
    public MNImageBrowser setTransformType(ImageBrowserConfig.TransformType transformType) {
        config.transformType = transformType;
        return this;
    }

    public MNImageBrowser setIndicatorType(ImageBrowserConfig.IndicatorType indicatorType) {
        config.indicatorType = indicatorType;
        return this;
    }

    public MNImageBrowser setIndicatorHide(boolean indicatorHide) {
        config.indicatorHide = indicatorHide;
        return this;
    }

    public MNImageBrowser setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType type) {
        config.screenOrientationType = type;
        return this;
    }

    public MNImageBrowser setImageEngine(ImageEngine imageEngine) {
        config.imageEngine = imageEngine;
        return this;
    }

    public MNImageBrowser setImageList(ArrayList<String> imageList) {
        config.imageList = imageList;
        return this;
    }

    public MNImageBrowser setImageUrl(String url) {
        ArrayList<String> list = new ArrayList<>();
        list.add(url);
        config.imageList = list;
        return this;
    }

    public MNImageBrowser setCurrentPosition(int position) {
        config.currentPosition = position;
        return this;
    }

    public MNImageBrowser setFullScreenMode(boolean fullScreenMode) {
        config.fullScreenMode = fullScreenMode;
        return this;
    }

    /** The window's full-screen flag: the same setting as setFullScreenMode. */
    public MNImageBrowser setFlag(boolean fullScreen) {
        return setFullScreenMode(fullScreen);
    }

    /** Lets a downward swipe close the browser. */
    public MNImageBrowser setOpenPullDownFeatures(boolean open) {
        config.openPullDownFeatures = open;
        return this;
    }

    /** Whether the pages may be saved; this stand-in offers no save action, so it stays off. */
    public MNImageBrowser setSaveEnabled(boolean saveEnabled) {
        config.saveEnabled = saveEnabled;
        return this;
    }

    public MNImageBrowser setActivityOpenAnime(int animId) {
        config.activityOpenAnime = animId;
        return this;
    }

    public MNImageBrowser setActivityExitAnime(int animId) {
        config.activityExitAnime = animId;
        return this;
    }

    /** A layout shown on each page while it loads (handed to the engine as its progress view). */
    public MNImageBrowser setCustomProgressViewLayoutID(int layoutId) {
        config.customProgressViewLayoutID = layoutId;
        return this;
    }

    /** A view laid over the pages. */
    public MNImageBrowser setCustomShadeView(View view) {
        config.customShadeView = view;
        return this;
    }

    public MNImageBrowser setOnClickListener(OnClickListener listener) {
        config.onClickListener = listener;
        return this;
    }

    public MNImageBrowser setOnLongClickListener(OnLongClickListener listener) {
        config.onLongClickListener = listener;
        return this;
    }

    public MNImageBrowser setOnPageChangeListener(OnPageChangeListener listener) {
        config.onPageChangeListener = listener;
        return this;
    }

    /** view is the image that was tapped; the animation, if any, starts from it. */
    public void show(View view) {
        if (config.imageEngine == null) {
            throw new IllegalStateException("imageEngine can not be null");
        }
        if (config.imageList == null || config.imageList.isEmpty()) {
            return;
        }
        // Listeners get the caller's activity, or null when the context is not a FragmentActivity,
        // while the library hands them its own browser activity.
        FragmentActivity activity = context instanceof FragmentActivity ? (FragmentActivity) context : null;
        // Portrait is requested on the calling activity and is not reset when the browser closes,
        // where the library locks only its own browser screen.
        if (activity != null && config.screenOrientationType == ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // A dialog takes the place of the library's separate browser activity, so the full-screen
        // choice only picks the dialog's theme.
        Dialog dialog = new Dialog(context, config.fullScreenMode
                ? android.R.style.Theme_Black_NoTitleBar_Fullscreen : android.R.style.Theme_Black_NoTitleBar);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(context);
        TextView indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        indicator.setVisibility(config.indicatorHide ? View.GONE : View.VISIBLE);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return config.imageList.size();
            }

            @Override
            public boolean isViewFromObject(View page, Object object) {
                return page == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                String url = config.imageList.get(position);
                FrameLayout page = new FrameLayout(context);
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                page.addView(imageView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                View progressView = config.customProgressViewLayoutID != 0
                        ? LayoutInflater.from(context).inflate(config.customProgressViewLayoutID, page, false)
                        : new ProgressBar(context);
                page.addView(progressView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                imageView.setOnClickListener(v -> {
                    if (config.onClickListener != null) {
                        config.onClickListener.onClick(activity, imageView, position, url);
                    } else {
                        dialog.dismiss();
                    }
                });
                imageView.setOnLongClickListener(v -> {
                    if (config.onLongClickListener != null) {
                        config.onLongClickListener.onLongClick(activity, imageView, position, url);
                    }
                    return config.onLongClickListener != null;
                });
                config.imageEngine.loadImage(context, url, imageView, progressView, page);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                config.currentPosition = position;
                indicator.setText(indicatorText(position));
                if (config.onPageChangeListener != null) {
                    config.onPageChangeListener.onPageSelected(position);
                }
            }
        });
        int position = Math.max(0, Math.min(config.currentPosition, config.imageList.size() - 1));
        pager.setCurrentItem(position, false);
        indicator.setText(indicatorText(position));
        root.addView(pager, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (config.customShadeView != null) {
            if (config.customShadeView.getParent() != null) {
                ((ViewGroup) config.customShadeView.getParent()).removeView(config.customShadeView);
            }
            root.addView(config.customShadeView);
        }
        int margin = (int) (24 * context.getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = margin;
        root.addView(indicator, indicatorParams);
        if (config.openPullDownFeatures) {
            // Closes only when a touch ends more than 96dp (four 24dp margins) below where it
            // began; the image does not follow the finger as it does in the library.
            root.setOnTouchListener(new PullDownToClose(dialog, margin * 4));
            pager.setOnTouchListener(new PullDownToClose(dialog, margin * 4));
        }
        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> {
            // The exit animation plays on the tapped view after the dialog is gone, and the open
            // one plays on the content, rather than both running as activity transitions as in the
            // library.
            if (isAnim(config.activityExitAnime) && view != null) {
                view.startAnimation(AnimationUtils.loadAnimation(context, config.activityExitAnime));
            }
        });
        if (isAnim(config.activityOpenAnime)) {
            root.startAnimation(AnimationUtils.loadAnimation(context, config.activityOpenAnime));
        }
        dialog.show();
    }

    /**
     * Dots are characters in one TextView, so position 1 of 3 gives ○●○, instead of the library's
     * drawn circle indicator.
     */
    private String indicatorText(int position) {
        if (config.indicatorType == ImageBrowserConfig.IndicatorType.Indicator_Number) {
            return (position + 1) + "/" + config.imageList.size();
        }
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < config.imageList.size(); i++) {
            dots.append(i == position ? '●' : '○');
        }
        return dots.toString();
    }

    /** Only an anim resource plays: an id of another type is ignored. */
    private boolean isAnim(int resId) {
        try {
            return resId != 0 && "anim".equals(context.getResources().getResourceTypeName(resId));
        } catch (android.content.res.Resources.NotFoundException e) {
            return false;
        }
    }

    /** Closes the dialog when a touch ends further down than where it started by the distance. */
    private static final class PullDownToClose implements View.OnTouchListener {
        private final Dialog dialog;
        private final float distance;
        private float startY;

        PullDownToClose(Dialog dialog, float distance) {
            this.dialog = dialog;
            this.distance = distance;
        }

        @Override
        public boolean onTouch(View v, android.view.MotionEvent event) {
            if (event.getActionMasked() == android.view.MotionEvent.ACTION_DOWN) {
                startY = event.getRawY();
            } else if (event.getActionMasked() == android.view.MotionEvent.ACTION_UP
                    && event.getRawY() - startY > distance) {
                dialog.dismiss();
            }
            return false;
        }
    }
}
