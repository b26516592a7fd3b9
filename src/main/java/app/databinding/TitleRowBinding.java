/*
 * Binds the title_row layout, whose LinearLayout root holds a LinearLayout body, an icon image and
 * a title text. The inflate overloads inflate the row and call bind. bind finds body, icon_view
 * and title_text in that order and returns them in final fields, or throws a NullPointerException
 * naming the first id not found.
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
 * Holds one welfare product row: icon and title. bind fills every field or throws.
 */
public final class TitleRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is a LinearLayout found below rootView, never the root itself, since the lookup skips the
   * view it starts from.
   */
  @NonNull
  public final LinearLayout body;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  public TitleRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout body, @NonNull ImageView iconView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.body = body;
    this.iconView = iconView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A row inflated with no parent gets no parent-built layout params, which matters when it is
    // later placed in a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // For list rows, pass the list as parent with attachToParent false, so the layout params fit
    // the list while the list adds the row itself.
    View root = inflater.inflate(R.layout.title_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // Each lookup searches the whole tree under rootView, so icon_view and title_text need not
      // sit inside body.
      id = R.id.body;
      LinearLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's root is not a LinearLayout.
      return new TitleRowBinding((LinearLayout) rootView, body, iconView, titleText);
    }
    // For example, a row without icon_view reaches here with id set to R.id.icon_view, and body
    // has already been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
