/*
 * Shows a grid of image URLs and opens a full-screen MNImageBrowser at the tapped image. Each bind
 * loads its URL with Glide, or clears the view when the URL is empty. It then attaches a click
 * listener that builds the browser from the public configuration fields, passing the whole URL
 * list and the tapped position. The browser's own click, long-click and page-change listeners are
 * left empty.
 */
package app.feedback2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.utils.image.GlideImageEngine;
import com.bumptech.glide.Glide;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;
import java.util.List;

public class ImageGridAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Raw list of String URLs; it is cast to ArrayList when it is handed to the browser, so the
     * caller must supply an ArrayList or that cast fails on tap.
     */
    public List imageUrls;

    /**
     * These fields configure the browser each time an image is tapped; the listener reads them at
     * click time, so changing them after binding affects the next tap.
     */
    public ImageBrowserConfig.TransformType transformType = ImageBrowserConfig.TransformType.Transform_Default;//切换效果
    public ImageBrowserConfig.IndicatorType indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Number;//指示器效果
    public ImageBrowserConfig.ScreenOrientationType screenOrientation = ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait;//屏幕方向
    public com.maning.imagebrowserlibrary.ImageEngine imageEngine = new GlideImageEngine();//图片引擎
    /**
     * These two values are passed to the browser's open and exit animation setters.
     */
    public int indicatorResId = 2130772014;
    public int placeholderResId = 2130772015;
    /**
     * When true, the holder's long-click layout is given to the browser as its custom shade view;
     * otherwise the browser gets null.
     */
    public boolean enableLongClickSave = false;//是否开启长按保存图片功能
    /**
     * Decides whether the browser receives a custom progress layout id or 0.
     */
    public boolean hasBottomBar = false;//是否有底部状态栏
    /**
     * Passed to setFullScreenMode; the indicator itself is always enabled through
     * setIndicatorHide(false).
     */
    public boolean showIndicator = false;//是否显示指示器
    /**
     * Passed to setOpenPullDownFeatures.
     */
    public boolean enableZoom = true;//图片是否可以缩放

    public ImageGridAdapter(Context context, List imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131558965, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ImageViewHolder) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            // Each element is cast to String, so an element of any other type throws here.
            String imageUrl = (String) imageUrls.get(position);
            if (!TextUtils.isEmpty(imageUrl)) {
                Glide.with(context)
                        .load(imageUrl)
                        .placeholder(2131231084)
                        .error(2131231084)
                        .into(imageViewHolder.imageView);
            } else {
                // Clearing cancels any Glide load still pending from an earlier URL on this
                // recycled view, so an old image cannot appear after the view has been blanked.
                Glide.with(context).clear(imageViewHolder.imageView);
                imageViewHolder.imageView.setImageDrawable(null);
            }
            // The final position is captured, so the browser opens at the index this holder was
            // bound to.
            imageViewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 打开大图浏览，从点击的图片开始
                    com.maning.imagebrowserlibrary.MNImageBrowser.with(context)
                            .setTransformType(transformType)//切换效果
                            .setIndicatorType(indicatorType)//指示器效果
                            .setIndicatorHide(false)
                            .setCustomShadeView(enableLongClickSave ? imageViewHolder.tagLayout : null)
                            .setCustomProgressViewLayoutID(hasBottomBar ? 2131558722 : 0)
                            .setCurrentPosition(position)//默认显示图片位置
                            .setImageEngine(imageEngine)//图片加载引擎
                            .setImageList((ArrayList) imageUrls)//图片地址集合
                            .setScreenOrientationType(screenOrientation)//屏幕方向
                            .setOnClickListener(new com.maning.imagebrowserlibrary.listeners.OnClickListener() {
                                @Override
                                public void onClick(FragmentActivity activity, View view, int position, String url) {

                                }
                            }).setOnLongClickListener(new com.maning.imagebrowserlibrary.listeners.OnLongClickListener() {
                        @Override
                        public void onLongClick(FragmentActivity activity, View view, int position, String url) {

                        }
                    }).setOnPageChangeListener(new com.maning.imagebrowserlibrary.listeners.OnPageChangeListener() {//图片切换监听
                        @Override
                        public void onPageSelected(int position) {

                        }
                    })
                            .setFullScreenMode(showIndicator)
                            .setActivityOpenAnime(indicatorResId)
                            .setActivityExitAnime(placeholderResId)
                            .setOpenPullDownFeatures(enableZoom)//图片是否可以缩放
                            .show(imageViewHolder.imageView);//启动
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (imageUrls == null) {
            return 0;
        }
        return imageUrls.size();
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public LinearLayout tagLayout;

        public ImageViewHolder(View itemView) {
            super(itemView);
            // Both views are looked up once per holder; tagLayout is used only as the browser's
            // shade view, and only when long-click save is enabled.
            imageView = (ImageView) itemView.findViewById(R.id.image_view);
            tagLayout = (LinearLayout) itemView.findViewById(R.id.layout_long_click);
        }
    }
}
