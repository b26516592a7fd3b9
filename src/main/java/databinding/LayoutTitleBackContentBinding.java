/*
 * Inflates or wraps the layout_title_back_content layout and exposes its RelativeLayout root, the
 * back image and the content text. The inflate overloads build the tree and hand it to bind, which
 * finds back and then content by id and returns the binding or throws an error naming the first id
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
 * Holds a title bar: back icon and title. bind fills every field or throws.
 */
public final class LayoutTitleBackContentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView content;

  public LayoutTitleBackContentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back, @NonNull TextView content) {
    this.rootView = rootView;
    this.back = back;
    this.content = content;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBackContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the bar with no parent, left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBackContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, so the root is returned. addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_title_back_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBackContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // back is looked up first, so if both views are absent the message names back, not content.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new LayoutTitleBackContentBinding((RelativeLayout) rootView, back, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
