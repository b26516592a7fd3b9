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
   * Static-only entry point, so it is never instantiated.
   */
  private GlideApp() {
  }

  @SuppressLint("VisibleForTests")
  public static void enableHardwareBitmaps() {
    Glide.c();
  }

  public static Glide get(Context context) {
    return Glide.d(context);
  }

  public static File getPhotoCacheDir(Context context) {
    return Glide.k(context);
  }

  /**
   * Every with overload casts the returned manager to GlideRequests, so a ClassCastException
   * follows if the registered manager is of another type.
   */
  @NonNull
  @Deprecated
  public static GlideRequests with(@NonNull Activity activity) {
    return (GlideRequests) Glide.A(activity);
  }

  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    return (GlideRequests) Glide.C(context);
  }

  /**
   * Deprecated along with the framework Fragment type it takes; prefer the androidx Fragment
   * overload.
   */
  @NonNull
  @Deprecated
  public static GlideRequests with(@NonNull android.app.Fragment fragment) {
    return (GlideRequests) Glide.B(fragment);
  }

  @NonNull
  public static GlideRequests with(@NonNull FragmentActivity activity) {
    return (GlideRequests) Glide.F(activity);
  }

  @NonNull
  public static GlideRequests with(@NonNull Fragment fragment) {
    return (GlideRequests) Glide.E(fragment);
  }

  @SuppressLint("VisibleForTests")
  @Deprecated
  public static void init(Glide glide) {
    Glide.q(glide);
  }

  @SuppressLint("VisibleForTests")
  public static void isInitialized() {
    Glide.t();
  }

  @SuppressLint("VisibleForTests")
  public static void tearDown() {
    Glide.w();
  }

  @SuppressLint("VisibleForTests")
  public static void init(Context context, GlideBuilder builder) {
    Glide.p(context, builder);
  }

  /**
   * The two-argument form differs from the one above only by the named cache directory.
   */
  public static File getPhotoCacheDir(Context context, String cacheName) {
    return Glide.l(context, cacheName);
  }

  @NonNull
  public static GlideRequests with(@NonNull View view) {
    return (GlideRequests) Glide.D(view);
  }

}
