/*
 * Wraps one inflated item_brarotra_melro_van row, giving typed access to a cover image and six
 * texts. inflate creates the view tree and passes it to bind. bind looks up the seven children in
 * field order and builds the instance only when all are found. getRoot returns the root that bind
 * received, so it and the fields refer to one tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the views of the item_brarotra_melro_van layout that BrarotraMineHistoryEventAdapter
 * fills. bind fills every field or throws.
 */
public final class ItemBrarotraMelroVanBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout there, so a root of another type fails with
   * ClassCastException after all seven lookups succeed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvCheckCount;

  @NonNull
  public final TextView tvConvertCount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvPrize;

  public ItemBrarotraMelroVanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull TextView tvActivityName, @NonNull TextView tvTime, @NonNull TextView tvCheckCount,
      @NonNull TextView tvConvertCount, @NonNull TextView tvStatus, @NonNull TextView tvPrize) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvActivityName = tvActivityName;
    this.tvTime = tvTime;
    this.tvCheckCount = tvCheckCount;
    this.tvConvertCount = tvConvertCount;
    this.tvStatus = tvStatus;
    this.tvPrize = tvPrize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrarotraMelroVanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, lets the inflater build the root's layout params. Attaching is left to the
    // addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_brarotra_melro_van, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrarotraMelroVanBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.iv_cover;
      // ViewBindings.findChildViewById searches each direct child's subtree in order, never
      // rootView itself, and returns the first match. A rootView that is not a ViewGroup yields
      // null here, so bind throws naming iv_cover.
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_activity_name;
      TextView tvActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_check_count;
      TextView tvCheckCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckCount == null) {
        break missingId;
      }

      id = R.id.tv_convert_count;
      TextView tvConvertCount = ViewBindings.findChildViewById(rootView, id);
      if (tvConvertCount == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so no field of the result is null.
      return new ItemBrarotraMelroVanBinding((ConstraintLayout) rootView, ivCover, tvActivityName,
          tvTime, tvCheckCount, tvConvertCount, tvStatus, tvPrize);
    }
    // id still holds the lookup that failed, so only the first missing view is reported: with
    // tv_status and tv_prize both absent, the message names tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
