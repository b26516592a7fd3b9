/*
 * No screen is shown: the result reaches the fragment through a direct onActivityResult call
 * posted to the main looper, and it is dropped when the fragment is no longer added.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stand-in for uCrop (com.yalantis.ucrop as PictureSelector uses it, not served by Maven
 * Central). There is no crop screen: start() loads the source through the image engine, cuts the
 * largest centred piece of the options' aspect ratio (the whole picture when it has none), writes
 * it as JPEG to the destination and hands the fragment a RESULT_OK with the output uri and size
 * under the extras that PictureSelector reads. A type in the skip list is returned uncropped.
 */
public class UCrop {
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    private static final int MAX_SIZE = 4096;

    private final Uri source;
    private final Uri destination;
    private final Options options = new Options();
    private UCropImageEngine imageEngine;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    /** dataSource: the paths of a multiple crop; each start() crops the source alone. */
    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        this.options.bundle.putAll(options.bundle);
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
        this.imageEngine = engine;
    }

    public void start(Activity activity, Fragment fragment, int requestCode) {
        crop(activity, fragment, requestCode);
    }

    public void startEdit(Activity activity, Fragment fragment, int requestCode) {
        crop(activity, fragment, requestCode);
    }

    private void crop(Activity activity, Fragment fragment, int requestCode) {
        String type = activity.getContentResolver().getType(source);
        if (type == null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    MimeTypeMap.getFileExtensionFromUrl(source.toString()));
        }
        String[] skip = options.bundle.getStringArray(Options.EXTRA_SKIP_CROP_MIME_TYPE);
        if (type != null && skip != null && Arrays.asList(skip).contains(type)) {
            deliver(fragment, requestCode, new Intent().putExtra(EXTRA_OUTPUT_URI, source));
            return;
        }
        if (imageEngine == null) {
            throw new IllegalStateException("UCrop needs an image engine to load the picture");
        }
        imageEngine.loadImage(activity, source, MAX_SIZE, MAX_SIZE, bitmap -> {
            if (bitmap == null) {
                // Failures answer with result code 0 and the exception under EXTRA_ERROR, whereas
                // uCrop uses its RESULT_ERROR code, 96.
                deliver(fragment, 0, requestCode, new Intent().putExtra(EXTRA_ERROR, new IllegalArgumentException("cannot load " + source)));
                return;
            }
            float x = options.bundle.getFloat(Options.EXTRA_ASPECT_RATIO_X);
            float y = options.bundle.getFloat(Options.EXTRA_ASPECT_RATIO_Y);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // For a 4000x3000 picture at ratio 1:1, width = min(4000, 3000) = 3000 and height =
            // 3000, cut from x = 500; in uCrop the user places the frame instead.
            if (x > 0 && y > 0) {
                width = Math.min(bitmap.getWidth(), Math.round(bitmap.getHeight() * x / y));
                height = Math.min(bitmap.getHeight(), Math.round(width * y / x));
            }
            Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2,
                    (bitmap.getHeight() - height) / 2, width, height);
            try (OutputStream out = activity.getContentResolver().openOutputStream(destination)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (Exception e) {
                deliver(fragment, 0, requestCode, new Intent().putExtra(EXTRA_ERROR, e));
                return;
            }
            // uCrop's result also carries offset and aspect ratio extras, which are absent here.
            deliver(fragment, requestCode, new Intent().putExtra(EXTRA_OUTPUT_URI, destination)
                    .putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, width).putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, height));
        });
    }

    private static void deliver(Fragment fragment, int requestCode, Intent data) {
        deliver(fragment, Activity.RESULT_OK, requestCode, data);
    }

    private static void deliver(Fragment fragment, int resultCode, int requestCode, Intent data) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fragment.isAdded()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        });
    }

    /** The crop settings, kept in a Bundle. */
    public static class Options {
        static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
        static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";
        static final String EXTRA_SKIP_CROP_MIME_TYPE = "com.yalantis.ucrop.SkipCropMimeType";
        final Bundle bundle = new Bundle();

        public void withAspectRatio(float x, float y) {
            bundle.putFloat(EXTRA_ASPECT_RATIO_X, x);
            bundle.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        }

        public void setSkipCropMimeType(String... mimeTypes) {
            bundle.putStringArray(EXTRA_SKIP_CROP_MIME_TYPE, mimeTypes);
        }

        /**
         * Stored only: crop() reads just the aspect ratio and the skip types, so this setting and
         * the ones below leave the output unchanged.
         */
        public void setCropOutputPathDir(String dir) {
            bundle.putString("com.yalantis.ucrop.CropOutputPathDir", dir);
        }

        public void setHideBottomControls(boolean hide) {
            bundle.putBoolean("com.yalantis.ucrop.HideBottomControls", hide);
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
            bundle.putBoolean("com.yalantis.ucrop.FreeStyleCrop", enabled);
        }

        public void setShowCropFrame(boolean show) {
            bundle.putBoolean("com.yalantis.ucrop.ShowCropFrame", show);
        }

        public void setShowCropGrid(boolean show) {
            bundle.putBoolean("com.yalantis.ucrop.ShowCropGrid", show);
        }

        public void setCircleDimmedLayer(boolean circle) {
            bundle.putBoolean("com.yalantis.ucrop.CircleDimmedLayer", circle);
        }

        public void isCropDragSmoothToCenter(boolean smooth) {
            bundle.putBoolean("com.yalantis.ucrop.CropDragSmoothToCenter", smooth);
        }

        public void isForbidCropGifWebp(boolean forbid) {
            bundle.putBoolean("com.yalantis.ucrop.ForbidCropGifWebp", forbid);
        }

        public void isForbidSkipMultipleCrop(boolean forbid) {
            bundle.putBoolean("com.yalantis.ucrop.ForbidSkipCrop", forbid);
        }

        public void setMaxScaleMultiplier(float multiplier) {
            bundle.putFloat("com.yalantis.ucrop.MaxScaleMultiplier", multiplier);
        }

        public void setStatusBarColor(int color) {
            bundle.putInt("com.yalantis.ucrop.StatusBarColor", color);
        }

        public void setToolbarColor(int color) {
            bundle.putInt("com.yalantis.ucrop.ToolbarColor", color);
        }

        public void setToolbarWidgetColor(int color) {
            bundle.putInt("com.yalantis.ucrop.UcropToolbarWidgetColor", color);
        }
    }
}
