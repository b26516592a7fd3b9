/*
 * Binds the item_points_prize row under a ConstraintLayout root: a prize image, name, win number
 * and creation time texts, and two more images, ivUse and ivStatus. inflate creates the row
 * without attaching it, adds it to parent on request, and hands the root to bind. bind resolves
 * the six children in order and stops at the first one absent.
 */
package databinding;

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
 * Holds the views of the item_points_prize layout that PrizeAdapter fills. bind fills every field
 * or throws.
 */
public final class ItemPointsPrizeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final TextView tvPrizeName;

  @NonNull
  public final TextView tvWinNo;

  @NonNull
  public final TextView tvCreateTime;

  /**
   * ivUse and ivStatus are both ImageViews. bind checks iv_use first, so a layout lacking both
   * reports iv_use.
   */
  @NonNull
  public final ImageView ivUse;

  @NonNull
  public final ImageView ivStatus;

  public ItemPointsPrizeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPrize,
      @NonNull TextView tvPrizeName, @NonNull TextView tvWinNo, @NonNull TextView tvCreateTime,
      @NonNull ImageView ivUse, @NonNull ImageView ivStatus) {
    this.rootView = rootView;
    this.ivPrize = ivPrize;
    this.tvPrizeName = tvPrizeName;
    this.tvWinNo = tvWinNo;
    this.tvCreateTime = tvCreateTime;
    this.ivUse = ivUse;
    this.ivStatus = ivStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointsPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the row rather than parent depends on attachToParent being false here. addView
    // below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_points_prize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsPrizeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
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

      id = R.id.tv_win_no;
      TextView tvWinNo = ViewBindings.findChildViewById(rootView, id);
      if (tvWinNo == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.iv_use;
      ImageView ivUse = ViewBindings.findChildViewById(rootView, id);
      if (ivUse == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null. The root cast needs a ConstraintLayout
      // as the outermost element.
      return new ItemPointsPrizeBinding((ConstraintLayout) rootView, ivPrize, tvPrizeName, tvWinNo,
          tvCreateTime, ivUse, ivStatus);
    }
    // id holds the first failed lookup, and getResourceName turns it into the full resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
