/*
 * Wraps the dialog_prize layout with final fields for eight required views: close and prize
 * images, name and description texts, two ConstraintLayout button groups, and cancel and confirm
 * texts. inflate creates the tree and bind resolves all eight ids in order before the constructor
 * runs, so a returned binding has every field set.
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

import com.android.solove.yuncang.R;

/**
 * Holds the prize dialog: picture, name, description, and one or two buttons. bind fills every
 * field or throws.
 */
public final class DialogPrizeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final TextView tvPrizeName;

  @NonNull
  public final TextView tvPrizeDesc;

  /**
   * Both button groups are required in the tree. bind finds a view by id whatever its visibility,
   * so a hidden group still counts.
   */
  @NonNull
  public final ConstraintLayout clOneButton;

  @NonNull
  public final ConstraintLayout clTwoButton;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Takes the views in the same order bind finds them. Swapping two same-typed arguments, such as
   * tvCancel and tvConfirm, would still compile but bind the wrong views.
   */
  public DialogPrizeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull ImageView ivPrize, @NonNull TextView tvPrizeName, @NonNull TextView tvPrizeDesc, @NonNull ConstraintLayout clOneButton, @NonNull ConstraintLayout clTwoButton, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPrize = ivPrize;
    this.tvPrizeName = tvPrizeName;
    this.tvPrizeDesc = tvPrizeDesc;
    this.clOneButton = clOneButton;
    this.clTwoButton = clTwoButton;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false here. addView below does the attaching only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrizeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // With eight lookups, only the first missing id in order is reported: if tv_prize_desc and
    // tv_cancel are both absent, the message names tv_prize_desc.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_prize;
      ImageView ivPrize = ViewBindings.findChildViewById(rootView, id);
      if (ivPrize == null) {
        break missingId;
      }

      id = R.id.tv_prize_name;
      TextView tvPrizeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeName == null) {
        break missingId;
      }

      id = R.id.tv_prize_desc;
      TextView tvPrizeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeDesc == null) {
        break missingId;
      }

      id = R.id.cl_one_button;
      ConstraintLayout clOneButton = ViewBindings.findChildViewById(rootView, id);
      if (clOneButton == null) {
        break missingId;
      }

      id = R.id.cl_two_button;
      ConstraintLayout clTwoButton = ViewBindings.findChildViewById(rootView, id);
      if (clTwoButton == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; the cast needs the layout root to be a
      // LinearLayout.
      return new DialogPrizeBinding((LinearLayout) rootView, ivClose, ivPrize, tvPrizeName, tvPrizeDesc, clOneButton, clTwoButton, tvCancel, tvConfirm);
    }
    // getResourceName maps the id held at the break to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
