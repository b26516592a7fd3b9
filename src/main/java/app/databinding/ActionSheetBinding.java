/*
 * Collects the action_sheet layout's outside area, two option rows and cancel row into final
 * fields for ActionSheetDialog. inflate creates the layout and hands its root to bind. bind
 * searches under that root by id, in field order, and throws a NullPointerException naming the
 * first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the views of the action_sheet layout that ActionSheetDialog fills. bind fills every field
 * or throws.
 */
public final class ActionSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * viewOutside is typed as a plain View, so bind accepts a view of any type under that id.
   */
  @NonNull
  public final View viewOutside;

  @NonNull
  public final TextView tvOptionOne;

  @NonNull
  public final TextView tvOptionTwo;

  @NonNull
  public final TextView tvCancel;

  public ActionSheetBinding(@NonNull LinearLayout rootView, @NonNull View viewOutside, @NonNull
      TextView tvOptionOne, @NonNull TextView tvOptionTwo, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.viewOutside = viewOutside;
    this.tvOptionOne = tvOptionOne;
    this.tvOptionTwo = tvOptionTwo;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so the binding's root stays the
    // sheet's own root. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.action_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.view_outside;
      View viewOutside = ViewBindings.findChildViewById(rootView, id);
      if (viewOutside == null) {
        break missingId;
      }

      // Example: if tv_option_one and tv_cancel are both missing, the break happens here with
      // tv_option_one's id. The message names that id, and tv_cancel is never looked up.
      id = R.id.tv_option_one;
      TextView tvOptionOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionOne == null) {
        break missingId;
      }

      id = R.id.tv_option_two;
      TextView tvOptionTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionTwo == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The top-level view of action_sheet must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ActionSheetBinding((LinearLayout) rootView, viewOutside, tvOptionOne, tvOptionTwo,
          tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
