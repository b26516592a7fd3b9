/*
 * Binds an order row layout: an inner ConstraintLayout, three images, two text views and two plain
 * views, all under a LinearLayout root. inflate builds the tree and delegates to bind. bind looks
 * up the eight children in order and builds the holder only if every one is present; otherwise it
 * throws a NullPointerException naming the first missing id. The one-argument inflate offers the
 * same path with no parent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageEnd;

  @NonNull
  public final ImageView imageStart;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View bottomLine;

  public OrderItemBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull ImageView icon, @NonNull View divider, @NonNull ImageView imageEnd,
      @NonNull ImageView imageStart, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull View bottomLine) {
    this.rootView = rootView;
    this.layout = layout;
    this.icon = icon;
    this.divider = divider;
    this.imageEnd = imageEnd;
    this.imageStart = imageStart;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bottomLine = bottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root keeps no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false then calling addView keeps the layout root as the value given to bind;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(2131558895, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The inner ConstraintLayout is looked up first, so its absence is reported before any image
      // or text view is checked.
      id = 2131362072;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131362533;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131362537;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131362558;
      ImageView imageEnd = ViewBindings.findChildViewById(rootView, id);
      if (imageEnd == null) {
        break missingId;
      }

      id = 2131362669;
      ImageView imageStart = ViewBindings.findChildViewById(rootView, id);
      if (imageStart == null) {
        break missingId;
      }

      id = 2131363740;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131364186;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131364509;
      // Last lookup, so the bottom line is named only when every other child was found; like
      // divider it is bound as a plain View.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout.
      return new OrderItemBinding((LinearLayout) rootView, layout, icon, divider, imageEnd,
          imageStart, titleText, subtitleText, bottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
