/*
 * Holds the redeem coupon picker's LinearLayout root and eleven child views as final fields.
 * inflate turns dialog_redeem_select into a view tree, and bind resolves each child by id, in
 * declared field order, into the constructor. Three children are containers rather than text or
 * images: selected_layout, empty_layout and no_selection_button are LinearLayouts, and bind
 * requires each to have that type. Any absent id stops bind with an exception naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;

/**
 * Holds the redeem coupon picker of the invitation activity. bind fills every field or throws.
 */
public final class DialogRedeemSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * A container type, so bind needs the view under selected_layout to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout selectedLayout;

  @NonNull
  public final ImageView couponImage;

  @NonNull
  public final TextView couponNameText;

  @NonNull
  public final TextView memoText;

  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * A LinearLayout, not a button widget, so any click handling must be attached to this layout.
   */
  @NonNull
  public final LinearLayout noSelectionButton;

  @NonNull
  public final ImageView noSelectionCheck;

  /**
   * Only the list view is held; the caller supplies its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  /**
   * Keeps the twelve references exactly as passed, with no checks.
   */
  public DialogRedeemSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull LinearLayout selectedLayout, @NonNull ImageView couponImage, @NonNull TextView couponNameText, @NonNull TextView memoText, @NonNull LinearLayout emptyLayout, @NonNull LinearLayout noSelectionButton, @NonNull ImageView noSelectionCheck, @NonNull RecyclerView recyclerView, @NonNull TextView cancelButton, @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.selectedLayout = selectedLayout;
    this.couponImage = couponImage;
    this.couponNameText = couponNameText;
    this.memoText = memoText;
    this.emptyLayout = emptyLayout;
    this.noSelectionButton = noSelectionButton;
    this.noSelectionCheck = noSelectionCheck;
    this.recyclerView = recyclerView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root is left detached without parent layout params.
   */
  @NonNull
  public static DialogRedeemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so bind receives this layout's root; parent, if non-null, only
   * informs the root's layout params. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static DialogRedeemSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_redeem_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedeemSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // Lookups follow field order. If memo_text and recycler_view are both absent, memo_text is
    // reported, since it is fifth and recycler_view ninth.
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.selected_layout;
      LinearLayout selectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedLayout == null) {
        break missingId;
      }

      id = R.id.coupon_image;
      ImageView couponImage = ViewBindings.findChildViewById(rootView, id);
      if (couponImage == null) {
        break missingId;
      }

      id = R.id.coupon_name_text;
      TextView couponNameText = ViewBindings.findChildViewById(rootView, id);
      if (couponNameText == null) {
        break missingId;
      }

      id = R.id.memo_text;
      TextView memoText = ViewBindings.findChildViewById(rootView, id);
      if (memoText == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.no_selection_button;
      LinearLayout noSelectionButton = ViewBindings.findChildViewById(rootView, id);
      if (noSelectionButton == null) {
        break missingId;
      }

      id = R.id.no_selection_check;
      ImageView noSelectionCheck = ViewBindings.findChildViewById(rootView, id);
      if (noSelectionCheck == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // DialogPunchResultBinding uses the same id name. The search only covers views under this
      // rootView, so the two layouts do not interfere.
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // All eleven lookups succeeded; the root cast still needs a LinearLayout.
      return new DialogRedeemSelectBinding((LinearLayout) rootView, titleText, selectedLayout, couponImage, couponNameText, memoText, emptyLayout, noSelectionButton, noSelectionCheck, recyclerView, cancelButton, confirmButton);
    }
    // Resolves the id left by the failed lookup to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
