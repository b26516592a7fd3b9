/*
 * Binds the item_mill_card card: a cover image, seven TextViews and one LinearLayout,
 * llNotActivate. bind resolves the nine children in declaration order and keeps id in step with
 * each lookup, so the first absent view decides the error. inflate only builds the tree and
 * delegates to bind. Fields are final and set once, so a binding always refers to the views of the
 * tree it was built from.
 */
package databinding;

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
 * Holds the views of the item_mill_card layout that TelmeLixAdapter fills. bind fills every field
 * or throws.
 */
public final class ItemMillCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvCardId;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvPickNum;

  /**
   * Typed as LinearLayout. If the layout gives ll_not_activate to another view type, the
   * assignment in bind throws ClassCastException rather than leaving the field null.
   */
  @NonNull
  public final LinearLayout llNotActivate;

  @NonNull
  public final TextView tvActivate;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvPickUp;

  public ItemMillCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull TextView tvName, @NonNull TextView tvCardId, @NonNull TextView tvStatus, @NonNull
      TextView tvPickNum, @NonNull LinearLayout llNotActivate, @NonNull TextView tvActivate,
      @NonNull TextView tvGift, @NonNull TextView tvPickUp) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvCardId = tvCardId;
    this.tvStatus = tvStatus;
    this.tvPickNum = tvPickNum;
    this.llNotActivate = llNotActivate;
    this.tvActivate = tvActivate;
    this.tvGift = tvGift;
    this.tvPickUp = tvPickUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMillCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to generate layout params for the card. Whether the card joins parent is
    // decided by attachToParent below.
    View root = inflater.inflate(R.layout.item_mill_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMillCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_card_id;
      TextView tvCardId = ViewBindings.findChildViewById(rootView, id);
      if (tvCardId == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_pick_num;
      TextView tvPickNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPickNum == null) {
        break missingId;
      }

      // Each lookup first writes id. So if ll_not_activate is missing, the five views before it
      // were found and the message names ll_not_activate, while views later in the order are never
      // checked.
      id = R.id.ll_not_activate;
      LinearLayout llNotActivate = ViewBindings.findChildViewById(rootView, id);
      if (llNotActivate == null) {
        break missingId;
      }

      id = R.id.tv_activate;
      TextView tvActivate = ViewBindings.findChildViewById(rootView, id);
      if (tvActivate == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_pick_up;
      TextView tvPickUp = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUp == null) {
        break missingId;
      }

      // All nine lookups have succeeded here. The root cast requires a ConstraintLayout at the top
      // of the layout.
      return new ItemMillCardBinding((ConstraintLayout) rootView, ivCover, tvName, tvCardId,
          tvStatus, tvPickNum, llNotActivate, tvActivate, tvGift, tvPickUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
