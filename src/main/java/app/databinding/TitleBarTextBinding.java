/*
 * Binds the title_bar_text layout, whose LinearLayout root holds a back image under back_view and
 * a title under title_text. Both inflate overloads inflate the layout and return bind's result.
 * bind finds the two views in order and returns them in final fields, or throws naming the first
 * id it did not find.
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
 * Holds a title bar with a back button. bind fills every field or throws.
 */
public final class TitleBarTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView titleText;

  public TitleBarTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView backView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backView = backView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes produce no layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The bar is inflated with attachToRoot false and added to parent on the next lines only when
    // attachToParent is true; a null parent then fails at addView.
    View root = inflater.inflate(R.layout.title_bar_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // back_view is checked first, so when both views are absent the error names back_view.
      id = R.id.back_view;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This cast requires the root to be a LinearLayout.
      return new TitleBarTextBinding((LinearLayout) rootView, backView, titleText);
    }
    // For example, a layout lacking title_text reaches here with id set to R.id.title_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
