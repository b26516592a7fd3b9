/*
 * Maps a layout with a back button, two tabs each made of a label and an icon, and a page
 * container onto final fields. inflate builds the tree and calls bind. bind checks six children in
 * order and builds the object with the root cast to LinearLayout. The object holds only view
 * references and no record of which tab is selected.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the redeem codes and pickup cards screen: back, the two tabs and the page container. bind
 * fills every field or throws.
 */
public final class ActivityRedeemAndTelmeLixBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The redeem tab is split across tvRedeem and ivRedeem, and the other tab across tvTelmeLix and
   * ivTelmeLix. bind requires all four views.
   */
  @NonNull
  public final TextView tvRedeem;

  @NonNull
  public final ImageView ivRedeem;

  @NonNull
  public final TextView tvTelmeLix;

  @NonNull
  public final ImageView ivTelmeLix;

  /**
   * Typed FrameLayout, so fl_container must be declared as one. Otherwise the assignment in bind
   * throws ClassCastException, and the same rule holds for every typed field.
   */
  @NonNull
  public final FrameLayout flContainer;

  public ActivityRedeemAndTelmeLixBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvRedeem, @NonNull ImageView ivRedeem, @NonNull TextView tvTelmeLix, @NonNull ImageView ivTelmeLix, @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvRedeem = tvRedeem;
    this.ivRedeem = ivRedeem;
    this.tvTelmeLix = tvTelmeLix;
    this.ivTelmeLix = ivTelmeLix;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedeemAndTelmeLixBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from its attributes until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemAndTelmeLixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_redeem_and_telme_lix, parent, false);
    // The view is added before bind runs, so it stays in the parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedeemAndTelmeLixBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // Lookups run in this order: iv_back, the two redeem views, the two telme_lix views, then
    // fl_container. Only the first missing one reaches the message.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_redeem;
      TextView tvRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeem == null) {
        break missingId;
      }

      id = R.id.iv_redeem;
      ImageView ivRedeem = ViewBindings.findChildViewById(rootView, id);
      if (ivRedeem == null) {
        break missingId;
      }

      id = R.id.tv_telme_lix;
      TextView tvTelmeLix = ViewBindings.findChildViewById(rootView, id);
      if (tvTelmeLix == null) {
        break missingId;
      }

      id = R.id.iv_telme_lix;
      ImageView ivTelmeLix = ViewBindings.findChildViewById(rootView, id);
      if (ivTelmeLix == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      return new ActivityRedeemAndTelmeLixBinding((LinearLayout) rootView, ivBack, tvRedeem, ivRedeem, tvTelmeLix, ivTelmeLix, flContainer);
    }
    // The message carries the full resource name, for example one ending in id/fl_container when
    // only the container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
