/*
 * Image loader handed to the image browser library: decodes the url as a Bitmap, scales it with
 * fitCenter into the image view, and shows one drawable while loading and on failure. Decoded
 * results stay in the memory cache and on disk. The listener hides the progress view once the load
 * ends either way, so a spinner shown by the caller does not stay up.
 */
package com.android.solove.yuncang.utils.image;

import com.bumptech.glide.request.target.Target;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.maning.imagebrowserlibrary.ImageEngine;

public class GlideImageEngine implements ImageEngine {

    @Override
    public void loadImage(Context context, String url, ImageView imageView, View progressView, View rootView) {
        // Glide.with(context) ties the request to that context's lifecycle, so the load stops when
        // an activity context is destroyed.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(new RequestOptions()
                        .fitCenter()
                        // drawable resource ids
                        .placeholder(2131231084)
                        .error(2131231084)
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        progressView.setVisibility(View.GONE);
                        // Returning false lets Glide go on to show the error drawable; true would
                        // mark the failure as handled and leave the view as it is.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        progressView.setVisibility(View.GONE);
                        // False keeps Glide's default step of putting the bitmap into the image
                        // view.
                        return false;
                    }
                }).into(imageView);
    }
}
