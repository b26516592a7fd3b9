/*
 * Wraps the include_title_back layout, a LinearLayout title bar with a back image, a title text
 * and a right-hand text, as typed fields. Both inflate overloads build the tree and hand it to
 * bind. bind checks iv_back, tv_title and tv_right in that order, builds the binding when all
 * exist, and otherwise throws with the first missing id's name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the views of a title bar that other layouts include (iv_back, tv_title, tv_right). bind
 * fills every field or throws.
 */
public final class IncludeTitleBackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvRight;

  /**
   * The views are stored as given; only bind verifies that each one was found.
   */
  public IncludeTitleBackBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach: the root keeps no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left out of the inflater call so that addView below can do it on request, with
    // a non-null parent required.
    View root = inflater.inflate(R.layout.include_title_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleBackBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.iv_back;
      // findChildViewById covers only the root's children and returns null for a non-ViewGroup
      // root, which would report iv_back.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // A view with this id of a class that is not a TextView throws ClassCastException on
      // assignment, instead of taking the missing-view path.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      // Example: iv_back and tv_title found but tv_right absent leaves id at R.id.tv_right, and
      // the message names tv_right.
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all three lookups succeed.
      return new IncludeTitleBackBinding((LinearLayout) rootView, ivBack, tvTitle, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException whose message carries the missing id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
