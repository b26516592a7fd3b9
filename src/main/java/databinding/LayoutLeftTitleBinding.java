/*
 * Inflates or wraps the layout_left_title layout and exposes its RelativeLayout root, the left
 * image and the title text. The inflate overloads build the tree and send it to bind, which finds
 * iv_left and then tv_title and either returns the binding or throws with the name of the first id
 * it could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds a title bar: back icon on the left and the title. bind fills every field or throws.
 */
public final class LayoutLeftTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvTitle;

  public LayoutLeftTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeft, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeftTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Makes the bar with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeftTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, so this returns the root itself. addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_left_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLeftTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // iv_left is checked first, so it is the id reported when both views are absent.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutLeftTitleBinding((RelativeLayout) rootView, ivLeft, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
