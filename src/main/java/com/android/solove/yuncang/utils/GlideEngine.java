/*
 * Loads images for the picture selector through Glide as a single shared ImageEngine. Every method
 * first asks ActivityCompatHelper.assertValidRequest about the context and returns without loading
 * when it is rejected. Album covers and grid cells are decoded at fixed small sizes with a
 * placeholder, while full images use the source size or a caller-given bound.
 */
package com.android.solove.yuncang.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

/**
 * @explain：基于Glide加载框架实现的图片加载类
 */
public class GlideEngine implements ImageEngine {

    private GlideEngine() {
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Requests 180×180 and then applies sizeMultiplier(0.5), so the bitmap is decoded at about
        // 90×90. It is centre-cropped first, so the 8-pixel rounded corners are applied to the
        // final square.
        RequestBuilder<?> requestBuilder = Glide.with(context).asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(8));
        requestBuilder.placeholder(R.drawable.ps_image_placeholder).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid cells are decoded at 200×200 and centre-cropped, with the library placeholder shown
        // while loading.
        RequestBuilder<?> requestBuilder = Glide.with(context).load(url).override(200, 200).centerCrop();
        requestBuilder.placeholder(R.drawable.ps_image_placeholder).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // This load has no size override or placeholder, so Glide sizes the image from the target
        // ImageView.
        RequestBuilder<?> requestBuilder = Glide.with(context).load(url);
        requestBuilder.into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // The caller's maxWidth and maxHeight replace the view-based size.
        RequestBuilder<?> requestBuilder = Glide.with(context).load(url).override(maxWidth, maxHeight);
        requestBuilder.into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Pausing and resuming act on the Glide request manager for this context.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).resumeRequests();
    }

    /**
     * The holder class is initialised on the first call, and JVM class initialisation creates
     * exactly one instance.
     */
    public static GlideEngine createGlideEngine() {
        return GlideEngine.InstanceHolder.instance;
    }

    public static final class InstanceHolder {
        static final GlideEngine instance = new GlideEngine();

        private InstanceHolder() {
        }
    }

}
