/*
 * Wraps one inflated item_checked_day view: a day container with two texts and two icons. Either
 * inflate overload creates the tree and passes it to bind. bind looks up the five children in
 * field order and builds the instance only when all exist. checkedIcon and uncheckedIcon are both
 * required, so the layout must contain both views for bind to succeed.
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
 * Holds one day of the sign-in calendar: its day, points and checked state. bind fills every field
 * or throws.
 */
public final class ItemCheckedDayBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout. getRoot returns it, and it is never the same
   * view as dayContainer, because bind finds that one below the root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout dayContainer;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final ImageView checkedIcon;

  @NonNull
  public final ImageView uncheckedIcon;

  public ItemCheckedDayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dayContainer, @NonNull TextView dayText, @NonNull TextView pointsText, @NonNull ImageView checkedIcon, @NonNull ImageView uncheckedIcon) {
    this.rootView = rootView;
    this.dayContainer = dayContainer;
    this.dayText = dayText;
    this.pointsText = pointsText;
    this.checkedIcon = checkedIcon;
    this.uncheckedIcon = uncheckedIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckedDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached. Use the
    // three-argument form to supply one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckedDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_checked_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckedDayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // Lookups search below rootView, never rootView itself, so day_container must be a
      // descendant even though it has the root's LinearLayout type.
      id = R.id.day_container;
      LinearLayout dayContainer = ViewBindings.findChildViewById(rootView, id);
      if (dayContainer == null) {
        break missingId;
      }

      id = R.id.day_text;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.points_text;
      TextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      id = R.id.checked_icon;
      ImageView checkedIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkedIcon == null) {
        break missingId;
      }

      id = R.id.unchecked_icon;
      ImageView uncheckedIcon = ViewBindings.findChildViewById(rootView, id);
      if (uncheckedIcon == null) {
        break missingId;
      }

      return new ItemCheckedDayBinding((LinearLayout) rootView, dayContainer, dayText, pointsText, checkedIcon, uncheckedIcon);
    }
    // id holds the first failed lookup. With checked_icon missing, the three views before it were
    // found and the message names checked_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
