package com.android.solove.yuncang.utils.image;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Static helpers for loading into an ImageView. Throughout, -1 means "use the default" for the
 * placeholder and error images, and any size of 0 or less means "no override".
 */
public class MillClubImage {

    /**
     * 按指定尺寸加载图片
     *
     * @param imageView
     */
    public static void loadWithSize(ImageView imageView, String url, int size) {
        // A size of 100 requests a 100x100 image.
        load(imageView, url, size, DiskCacheStrategy.RESOURCE, 2131231084, 2131231084);
    }

    /**
     * 加载默认的头像URL
     *
     * @param imageView
     */
    public static void loadWithDefaultHeader(ImageView imageView, String url) {
        // Only the error image is set here; the placeholder falls back to the default.
        load(imageView, url, -1, null, -1, 2131231082);
    }

    /**
     * 设置错误图标
     *
     * @param imageView
     * @param url
     * @param res
     */
    public static void loadWithDefaultImage(ImageView imageView, String url, int res) {
        load(imageView, url, -1, null, -1, res);
    }

    /**
     * 加载占位符
     *
     * @param imageView
     * @param url
     * @param pHolder   占位图
     * @param error     错误图
     */
    public static void loadWithPlaceHolder(ImageView imageView, String url, int pHolder, int error) {
        load(imageView, url, -1, null, pHolder, error);
    }

    /**
     * 在一个ImageView中显示图片
     *
     * @param imageView
     * @param url
     */
    public static void load(ImageView imageView, String url) {
        load(imageView, url, -1, null, -1, -1);
    }

    /**
     * 在一个imageView显示图片
     *
     * @param imageView
     * @param url
     * @param size      图片大小
     */
    public static void load(ImageView imageView, String url, int size) {
        load(imageView, url, size, null, -1, -1);
    }

    /**
     * 在一个imageView显示图片
     *
     * @param imageView
     * @param url
     * @param w         宽度
     * @param h         高度
     */
    public static void load(ImageView imageView, String url, int w, int h) {
        load(imageView, url, w, h, null, -1, -1);
    }

    /**
     * 在一个imageView中显示图片
     *
     * @param imageView
     * @param url
     * @param s         宽和高
     * @param cache     缓存策略，可为null
     * @param pHolder   占位图
     * @param error     失败图片
     */
    public static void load(ImageView imageView, String url, int s, DiskCacheStrategy cache, int pHolder, int error) {
        // A single size is used as both width and height.
        load(imageView, url, s, s, cache, pHolder, error);
    }

    /**
     * 在一个imageView中显示图片
     *
     * @param ivOrT     imageView
     * @param url
     * @param w         图片宽
     * @param h         图片高
     * @param cache     缓存策略，可为null
     * @param pHolder   placeHolder 默认图片
     * @param error     error 失败
     */
    public static void load(ImageView ivOrT, String url, int w, int h, DiskCacheStrategy cache, int pHolder, int error) {
        // Null views are ignored instead of throwing.
        if (ivOrT == null) return;
        Context ctx = ivOrT.getContext();
        // Glide refuses to start a load for a destroyed activity, so the load is dropped when the
        // view's context is no longer alive.
        if (!ActivityUtils.isActivityAlive(ctx)) return;
        RequestBuilder requestBuilder;
        requestBuilder = Glide.with(ctx).load(url)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // Both sides must be positive to override; for example, 100 by 0 keeps the view's own
        // size.
        if (w > 0 && h > 0) {
            requestBuilder.override(w, h);
        }
        // A null cache keeps the disk strategy chosen just above; a non-null one replaces it.
        if (cache != null) {
            requestBuilder.diskCacheStrategy(cache);
        }
        // drawable resource ids used when no image is given
        if (pHolder != -1) {
            requestBuilder.placeholder(pHolder);
        } else {
            requestBuilder.placeholder(2131231084);
        }
        if (error != -1) {
            requestBuilder.error(error);
        } else {
            requestBuilder.error(2131231084);
        }
        requestBuilder.into(ivOrT);
    }
}
