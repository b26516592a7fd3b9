/*
 * Binds the launch layout to four typed fields, with a root that is a FrameLayout rather than a
 * LinearLayout. Either inflate overload inflates the layout and passes the root to bind. bind
 * finds the ad container, ad image, ad view and skip text in that order, stops at the first one
 * absent, and otherwise builds the object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the launch screen's open-screen ad: its image, the tap area over it and the skip
 * countdown. bind fills every field or throws.
 */
public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clOpenAd;

  @NonNull
  public final ImageView ivOpenAd;

  /**
   * Typed as plain View, so any view type carrying the ad_view id satisfies bind, and only View
   * methods are available on it without a cast.
   */
  @NonNull
  public final View adView;

  @NonNull
  public final TextView tvSkip;

  /**
   * Stores the arguments as given and runs no checks; bind is the path that verifies each view
   * exists.
   */
  public ActivityStartBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clOpenAd, @NonNull ImageView ivOpenAd, @NonNull View adView, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.clOpenAd = clOpenAd;
    this.ivOpenAd = ivOpenAd;
    this.adView = adView;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only shapes the layout parameters, because attaching happens
    // separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // The four lookups run in the order the fields are declared, so the first one absent, for
    // example cl_open_ad, is the one reported.
    missingId: {
      id = R.id.cl_open_ad;
      ConstraintLayout clOpenAd = ViewBindings.findChildViewById(rootView, id);
      if (clOpenAd == null) {
        break missingId;
      }

      id = R.id.iv_open_ad;
      ImageView ivOpenAd = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenAd == null) {
        break missingId;
      }

      id = R.id.ad_view;
      View adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // A root that is not a FrameLayout passes every lookup and then throws ClassCastException
      // here.
      return new ActivityStartBinding((FrameLayout) rootView, clOpenAd, ivOpenAd, adView, tvSkip);
    }
    // The resolved name has the full package:type/entry form, for example ending in id/tv_skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
