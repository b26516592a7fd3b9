/*
 * Inflates or wraps the dealer_item layout and exposes its ten views, from avatar to pay button,
 * as final fields for a row. bind searches for nine children by id in a fixed order and throws on
 * the first one absent, naming it; the root itself is not looked up but cast. Every inflate path
 * ends in bind, so a binding is only returned with all fields set.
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

/**
 * Holds one dealer row: avatar, level, name, phone, quantity and actions. bind fills every field
 * or throws.
 */
public final class DealerItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final ImageView callButton;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final LinearLayout quantityLayout;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView payOtherButton;

  /**
   * Takes the views in the same order bind finds them and assigns them without checks.
   */
  public DealerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarImage, @NonNull ImageView levelIcon, @NonNull TextView nameText, @NonNull TextView phoneText, @NonNull ImageView callButton, @NonNull LinearLayout statusLayout, @NonNull LinearLayout quantityLayout, @NonNull TextView quantityText, @NonNull TextView payOtherButton) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.levelIcon = levelIcon;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.callButton = callButton;
    this.statusLayout = statusLayout;
    this.quantityLayout = quantityLayout;
    this.quantityText = quantityText;
    this.payOtherButton = payOtherButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater receives parent but false, so parent only shapes the root's layout params;
    // attaching happens in the next step, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dealer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // Each lookup below stores its id before searching, so when a break happens id always names
    // the view that was missing.
    missingId: {
      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.level_icon;
      ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.call_button;
      ImageView callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      // From here on the order matters for the message: with avatar through call button present
      // and status_layout missing, the error names status_layout even if quantity_text is also
      // absent.
      id = R.id.status_layout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.quantity_layout;
      LinearLayout quantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (quantityLayout == null) {
        break missingId;
      }

      id = R.id.quantity_text;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.pay_other_button;
      TextView payOtherButton = ViewBindings.findChildViewById(rootView, id);
      if (payOtherButton == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new DealerItemBinding((LinearLayout) rootView, avatarImage, levelIcon, nameText, phoneText, callButton, statusLayout, quantityLayout, quantityText, payOtherButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException, with a message such as Missing required view with
    // ID: package:id/name_text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
