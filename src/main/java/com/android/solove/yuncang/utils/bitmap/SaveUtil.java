package com.android.solove.yuncang.utils.bitmap;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Saves pictures into the device's album.
 */
public class SaveUtil {

    /** Saves the bitmap as a JPEG into the album: the saved file's Uri, or null on failure. */
    public static Uri save2Album(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
        return file == null ? null : Uri.fromFile(file);
    }

    /**
     * Loads the picture at url (blocking: call it off the main thread) and saves it into the
     * album: the saved file, or null on failure.
     */
    public static File save2Album(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            Bitmap bitmap = Glide.with(Utils.getApp()).asBitmap().load(url).submit().get();
            return ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
        } catch (Exception e) {
            LogUtils.e("save2Album failed: " + url, e);
            return null;
        }
    }

    /** Lets the gallery see a file saved outside the album, such as a downloaded video. */
    public static void notifySystemToScan(File file) {
        FileUtils.notifySystemToScan(file);
    }
}
