/*
 * Static front for Glide that forwards each call to the same-named Glide static method, so callers
 * write GlideApp.with(...) and get a GlideRequests instead of Glide's plain RequestManager. The
 * with overloads pick the lifecycle scope from the argument: activity, fragment, view or plain
 * context. The init, tearDown and isInitialized calls act on Glide's single global instance.
 */
package com.android.solove.yuncang.utils.image;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

public final class GlideApp {

  /**
   * Private so no instance can be made from outside; every member is static.
   */
  private GlideApp() {
  }

  @SuppressLint("VisibleForTests")
  public static void enableHardwareBitmaps() {
    Glide.enableHardwareBitmaps();
  }

  public static Glide get(Context context) {
    return Glide.get(context);
  }

  public static File getPhotoCacheDir(Context context) {
    return Glide.getPhotoCacheDir(context);
  }

  @NonNull
  @Deprecated
  public static GlideRequests with(@NonNull Activity activity) {
    // Casts the manager Glide returns for this scope; each with overload relies on the same cast.
    return (GlideRequests) Glide.with(activity);
  }

  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    return (GlideRequests) Glide.with(context);
  }

  @NonNull
  @Deprecated
  public static GlideRequests with(@NonNull android.app.Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }

  @NonNull
  public static GlideRequests with(@NonNull FragmentActivity activity) {
    return (GlideRequests) Glide.with(activity);
  }

  @NonNull
  public static GlideRequests with(@NonNull Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }

  @SuppressLint("VisibleForTests")
  @Deprecated
  public static void init(Glide glide) {
    Glide.init(glide);
  }

  @SuppressLint("VisibleForTests")
  public static void isInitialized() {
    Glide.isInitialized();
  }

  @SuppressLint("VisibleForTests")
  public static void tearDown() {
    // Drops the global Glide instance; a later get or with builds a new one.
    Glide.tearDown();
  }

  @SuppressLint("VisibleForTests")
  public static void init(Context context, GlideBuilder builder) {
    // Builds the global Glide instance from the given builder instead of the default
    // configuration.
    Glide.init(context, builder);
  }

  public static File getPhotoCacheDir(Context context, String cacheName) {
    // Returns the named cache subdirectory inside the app cache directory; the one-argument form
    // uses Glide's default name.
    return Glide.getPhotoCacheDir(context, cacheName);
  }

  @NonNull
  public static GlideRequests with(@NonNull View view) {
    return (GlideRequests) Glide.with(view);
  }

}
