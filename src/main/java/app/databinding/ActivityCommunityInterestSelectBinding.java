/*
 * Binds the interest picker: a category list, a change-batch text and a confirm button under a
 * LinearLayout root, with no title bar. Both inflate overloads lead into bind, which checks the
 * three ids in order and throws naming the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the interest picker shown on the first community visit: the categories, change batch and
 * confirm. bind fills every field or throws.
 */
public final class ActivityCommunityInterestSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoryList;

  /**
   * A TextView used as a button, while confirmButton is a real Button. The binding only holds both
   * views and sets no click handling on either.
   */
  @NonNull
  public final TextView changeBatchButton;

  @NonNull
  public final Button confirmButton;

  public ActivityCommunityInterestSelectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView categoryList, @NonNull TextView changeBatchButton, @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.categoryList = categoryList;
    this.changeBatchButton = changeBatchButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityInterestSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityInterestSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaches through addView after inflation, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_community_interest_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityInterestSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // The layout has no included layout, so every lookup is a direct id search and no nested
      // binding is built before the others.
      id = R.id.category_list;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.change_batch_button;
      TextView changeBatchButton = ViewBindings.findChildViewById(rootView, id);
      if (changeBatchButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Reached only when all three views exist. A root other than LinearLayout throws
      // ClassCastException here.
      return new ActivityCommunityInterestSelectBinding((LinearLayout) rootView, categoryList, changeBatchButton, confirmButton);
    }
    // Example: a layout lacking confirm_button leaves id at R.id.confirm_button, after the list
    // and change-batch text were found, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
