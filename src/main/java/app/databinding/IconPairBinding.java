/*
 * Wraps the icon_pair layout, a ConstraintLayout with an ad image and a second icon, as typed
 * fields. inflate creates the tree and hands it to bind. bind looks up iv_ad and then icon_right,
 * and throws naming the first one that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the open-screen ad: the image and its close icon. bind fills every field or throws.
 */
public final class IconPairBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView iconRight;

  /**
   * Stores the views as given, with no lookup or check; only bind verifies that they exist.
   */
  public IconPairBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAd, @NonNull ImageView iconRight) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.iconRight = iconRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconPairBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, only shapes layout params here; attaching happens through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.icon_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconPairBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.iv_ad;
      // Because the search covers only the root's children, a root view that is not a ViewGroup
      // makes this lookup return null, and the error then names iv_ad.
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.icon_right;
      ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // lookups have succeeded.
      return new IconPairBinding((ConstraintLayout) rootView, ivAd, iconRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resource name of whichever id was current at the break, for example
    // icon_right when only iv_ad was found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
