/*
 * Inflates or wraps the dialog layout and keeps its close icon, name, time, prize heading, prize
 * list, remark and confirm views as final fields. inflate builds the tree from the layout and
 * passes the root to bind. bind resolves seven ids beneath that root in field order before it
 * constructs the object, and getRoot returns that root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the prize draw task dialog: name, time, prizes and remark, with close and confirm. bind
 * fills every field or throws.
 */
public final class BrarotraDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView prizeTitleText;

  /**
   * The list is only located here; no adapter or layout manager is set, so the caller must attach
   * both before a RecyclerView lays out any items.
   */
  @NonNull
  public final RecyclerView prizeList;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView confirmButton;

  /**
   * Stores the references without checks; bind is the path that ensures each one was found under
   * the same root.
   */
  public BrarotraDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull TextView nameText, @NonNull TextView timeText, @NonNull TextView prizeTitleText, @NonNull RecyclerView prizeList, @NonNull TextView remarkText, @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.nameText = nameText;
    this.timeText = timeText;
    this.prizeTitleText = prizeTitleText;
    this.prizeList = prizeList;
    this.remarkText = remarkText;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrarotraDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false returns a root that is not attached and has no layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrarotraDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.brarotra_dialog, parent, false);
    if (attachToParent) {
      // Adding the root after inflation, rather than through the inflater, keeps the returned view
      // the inflated layout instead of the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrarotraDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // Ids are tried in the same order as the fields; if close_button and confirm_button were
      // both missing, only close_button would be named in the error.
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.prize_title_text;
      TextView prizeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (prizeTitleText == null) {
        break missingId;
      }

      id = R.id.prize_list;
      RecyclerView prizeList = ViewBindings.findChildViewById(rootView, id);
      if (prizeList == null) {
        break missingId;
      }

      id = R.id.remark_text;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The cast assumes the inflated root element is a LinearLayout; bind on any other root
      // throws ClassCastException after every lookup has passed.
      return new BrarotraDialogBinding((LinearLayout) rootView, closeButton, nameText, timeText, prizeTitleText, prizeList, remarkText, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
