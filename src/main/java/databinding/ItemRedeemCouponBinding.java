/*
 * Wraps one item_redeem_coupon row whose root is a ConstraintLayout. Under the root it finds a
 * second ConstraintLayout container, a coupon image, a coupon name and a selection indicator
 * image. Only the three-argument inflate exists, so callers always give a parent and say whether
 * to attach. bind resolves four ids in order and either returns the binding or throws for the
 * first absent one.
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
 * Holds the views of the item_redeem_coupon layout that EllaRioRedeemSelectDialogAdapter fills.
 * bind fills every field or throws.
 */
public final class ItemRedeemCouponBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found under rootView and kept as a separate field. In bind, the local is
   * typed ConstraintLayout, so a container of another class fails with ClassCastException instead
   * of the missing-view error.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView couponImage;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final ImageView selectedIndicator;

  public ItemRedeemCouponBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout
      container, @NonNull ImageView couponImage, @NonNull TextView couponName, @NonNull ImageView
      selectedIndicator) {
    this.rootView = rootView;
    this.container = container;
    this.couponImage = couponImage;
    this.couponName = couponName;
    this.selectedIndicator = selectedIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the narrower ConstraintLayout type, so callers need no cast to use
    // constraint-specific methods on the root.
    return rootView;
  }

  @NonNull
  public static ItemRedeemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the row root for bind. If attachToParent is true, parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_redeem_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedeemCouponBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // Lookups go container, coupon_image, coupon_name, selected_indicator. For example, if
    // coupon_image and selected_indicator are both missing, only coupon_image is reported.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.coupon_image;
      ImageView couponImage = ViewBindings.findChildViewById(rootView, id);
      if (couponImage == null) {
        break missingId;
      }

      id = R.id.coupon_name;
      TextView couponName = ViewBindings.findChildViewById(rootView, id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.selected_indicator;
      ImageView selectedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectedIndicator == null) {
        break missingId;
      }

      // The layout's root must itself be a ConstraintLayout for this cast to succeed.
      return new ItemRedeemCouponBinding((ConstraintLayout) rootView, container, couponImage,
          couponName, selectedIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
