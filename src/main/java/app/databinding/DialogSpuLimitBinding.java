/*
 * Binds the purchase limit dialog layout's list and its cancel and confirm buttons to typed
 * fields. inflate creates the tree detached, adds it to a parent if asked, then calls bind. bind
 * checks spu_limit_list, cancel_button and confirm_button in turn and throws, naming the first
 * missing one. The two buttons are typed android.widget.Button here, not TextView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the purchase limit dialog: its list and buttons. bind fills every field or throws.
 */
public final class DialogSpuLimitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView spuLimitList;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  /**
   * Accepts views without checking; bind is the path that ensures each one is present.
   */
  public DialogSpuLimitBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView spuLimitList, @NonNull Button cancelButton, @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.spuLimitList = spuLimitList;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpuLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpuLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A given parent only supplies layout params here; attaching happens separately so bind sees
    // the layout root.
    View root = inflater.inflate(R.layout.dialog_spu_limit, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpuLimitBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // If spu_limit_list is absent, the button lookups never run and the error names
    // spu_limit_list.
    missingId: {
      id = R.id.spu_limit_list;
      RecyclerView spuLimitList = ViewBindings.findChildViewById(rootView, id);
      if (spuLimitList == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogSpuLimitBinding((LinearLayout) rootView, spuLimitList, cancelButton, confirmButton);
    }
    // id still holds the id that failed, resolved here to a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
