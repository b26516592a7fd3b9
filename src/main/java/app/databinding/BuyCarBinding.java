/*
 * Inflates or wraps the cart layout and gathers its views into final fields: back icon, title,
 * delete action, status view and list. It also holds the bottom bar with its select-all, total and
 * settle views. inflate builds the tree and passes the root to bind. bind finds ten ids beneath
 * the root in field order and constructs the object only when all are present, and getRoot returns
 * that same root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import com.classic.common.MultipleStatusView;

/**
 * Holds the cart page: title, list, select-all, total, settle and delete. bind fills every field
 * or throws.
 */
public final class BuyCarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDelete;

  /**
   * Found by id only; which of its states shows is left to the caller.
   */
  @NonNull
  public final MultipleStatusView statusLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Select-all is split into an image and a text with separate ids; both must exist, and the
   * binding does not link a click on one to the other.
   */
  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvSettle;

  /**
   * Stores the eleven references in order without checks; several TextView parameters sit side by
   * side, so swapped arguments would still compile.
   */
  public BuyCarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull TextView tvDelete, @NonNull MultipleStatusView statusLayout, @NonNull RecyclerView recyclerView, @NonNull LinearLayout layoutBottom, @NonNull ImageView ivSelectAll, @NonNull TextView tvSelectAll, @NonNull TextView tvTotal, @NonNull TextView tvSettle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvDelete = tvDelete;
    this.statusLayout = statusLayout;
    this.recyclerView = recyclerView;
    this.layoutBottom = layoutBottom;
    this.ivSelectAll = ivSelectAll;
    this.tvSelectAll = tvSelectAll;
    this.tvTotal = tvTotal;
    this.tvSettle = tvSettle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root whose layout_ attributes on the root element have no effect until
    // it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.buy_car, parent, false);
    if (attachToParent) {
      // Attaching happens only here, after inflation with attachToRoot false, so the parent
      // supplies layout params and the returned view stays the cart root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyCarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // Lookups stop at the first gap: with both tv_delete and tv_total absent, the message names
      // tv_delete, the third id tried.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.status_layout;
      MultipleStatusView statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.iv_select_all;
      ImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_settle;
      TextView tvSettle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, otherwise it throws
      // ClassCastException after all ten lookups succeeded.
      return new BuyCarBinding((LinearLayout) rootView, ivBack, tvTitle, tvDelete, statusLayout, recyclerView, layoutBottom, ivSelectAll, tvSelectAll, tvTotal, tvSettle);
    }
    // Only the id left in the variable at the break reaches the message, converted to its
    // package:type/name resource form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
