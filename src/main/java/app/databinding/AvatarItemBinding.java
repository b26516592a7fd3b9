/*
 * Binds the avatar_item layout. bind finds a ConstraintLayout, a CircleImageView and a TextView
 * below the root by id and wraps them together with the root itself. inflate builds the tree
 * first, and its three-argument form lets a parent supply layout params without attaching. The
 * first missing id makes bind throw a NullPointerException naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.view.CircleImageView;

/**
 * Holds one brand of the cross-border brand list: image and name. bind fills every field or
 * throws.
 */
public final class AvatarItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by id among the root's descendants, so it is a different ConstraintLayout from rootView
   * even though both share the type.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final CircleImageView ivBrand;

  @NonNull
  public final TextView nameText;

  public AvatarItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clItem, @NonNull CircleImageView ivBrand, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivBrand = ivBrand;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false, so bind receives the item's own root. A true
    // attachToParent adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.avatar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up cl_item, iv_brand and name_text in that order. Example: if iv_brand is absent, the
   * break leaves id set to R.id.iv_brand and name_text is never searched.
   */
  @NonNull
  public static AvatarItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.cl_item;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.iv_brand;
      CircleImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Only reached after all three lookups succeed. The cast needs the layout root to be a
      // ConstraintLayout.
      return new AvatarItemBinding((ConstraintLayout) rootView, clItem, ivBrand, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
