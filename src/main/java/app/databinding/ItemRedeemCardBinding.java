/*
 * Binds an item_redeem_card row whose root is a SwipeMenuLayout: a content area with icon, coupon
 * name and time, a remark group with its text and arrow, a status icon, and use and delete
 * TextViews. Both inflate overloads end in bind, which resolves ten ids in order and throws at the
 * first one missing. The root is exposed twice, as rootView and swipeLayout, and both fields refer
 * to the same object.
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
import com.android.solove.yuncang.view.SwipeMenuLayout;

/**
 * Holds one redeem code row: the code, its time and remark, use and (swiped) delete. bind fills
 * every field or throws.
 */
public final class ItemRedeemCardBinding implements ViewBinding {
  @NonNull
  public final SwipeMenuLayout rootView;

  /**
   * Not looked up by id; bind fills it with the cast root, so no child with a swipe layout id is
   * searched for.
   */
  @NonNull
  public final SwipeMenuLayout swipeLayout;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout layoutRemark;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView btnUse;

  @NonNull
  public final TextView btnDelete;

  public ItemRedeemCardBinding(@NonNull SwipeMenuLayout rootView, @NonNull SwipeMenuLayout swipeLayout, @NonNull LinearLayout layoutContent, @NonNull ImageView ivIcon, @NonNull TextView tvCouponName, @NonNull TextView tvTime, @NonNull LinearLayout layoutRemark, @NonNull TextView tvRemark, @NonNull ImageView ivArrow, @NonNull ImageView ivStatus, @NonNull TextView btnUse, @NonNull TextView btnDelete) {
    this.rootView = rootView;
    this.swipeLayout = swipeLayout;
    this.layoutContent = layoutContent;
    this.ivIcon = ivIcon;
    this.tvCouponName = tvCouponName;
    this.tvTime = tvTime;
    this.layoutRemark = layoutRemark;
    this.tvRemark = tvRemark;
    this.ivArrow = ivArrow;
    this.ivStatus = ivStatus;
    this.btnUse = btnUse;
    this.btnDelete = btnDelete;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedeemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no container layout params until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedeemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_redeem_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedeemCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // The ten lookups start here; the root itself is taken by cast below, not searched.
      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.layout_remark;
      LinearLayout layoutRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // btn_use and btn_delete are bound as TextViews, so a Button there still passes (Button
      // extends TextView), while an ImageView would throw ClassCastException.
      id = R.id.btn_use;
      TextView btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      // If btn_delete is absent, id is R.id.btn_delete at the break and the error names it; every
      // earlier view was already found.
      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // The same root is cast twice, once per field; a top element that is not a SwipeMenuLayout
      // throws ClassCastException here.
      return new ItemRedeemCardBinding((SwipeMenuLayout) rootView, (SwipeMenuLayout) rootView, layoutContent, ivIcon, tvCouponName, tvTime, layoutRemark, tvRemark, ivArrow, ivStatus, btnUse, btnDelete);
    }
    // Reached only through a break, so id always names a view this layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
