/*
 * Binds one row of the info_item_redeem layout, exposing its cover image, three numbered text
 * views and the current quantity text as fields. inflate builds the view tree from that layout and
 * passes the root to bind. bind finds the five children in a fixed order and fails on the first
 * one that is absent.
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
 * Holds one card row of the pickup card change list. bind fills every field or throws.
 */
public final class InfoItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView tvCurQuantity;

  public InfoItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover, @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text4, @NonNull TextView tvCurQuantity) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.text1 = text1;
    this.text2 = text2;
    this.text4 = text4;
    this.tvCurQuantity = tvCurQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, leaving the row detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout read here is info_item_redeem. False means parent is used only for layout params,
    // and addView attaches afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.info_item_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // Lookups run iv_cover, text1, text2, text4, tv_cur_quantity. If text2 is the first absent
    // one, id holds R.id.text2 when the block is left, and the last two are never searched.
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.tv_cur_quantity;
      TextView tvCurQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvCurQuantity == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; another root type throws ClassCastException.
      return new InfoItemBinding((LinearLayout) rootView, ivCover, text1, text2, text4, tvCurQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
