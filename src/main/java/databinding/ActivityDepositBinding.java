/*
 * Binds the deposit screen's layout: a back toolbar wrapped in its own binding, two text views, a
 * pull-to-refresh container and a list, all under a LinearLayout root. inflate inflates the layout
 * and hands its root to bind. bind looks up each view by id in order and returns an instance only
 * if all are present; otherwise it throws, naming the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding.IncludeToolbarBackBinding;
import com.android.solove.yuncang.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of the deposit screen. bind fills every field or throws.
 */
public final class ActivityDepositBinding implements ViewBinding {
  /**
   * Layout root. bind casts its argument to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IncludeToolbarBackBinding toolbar;

  @NonNull
  public final TextView tvDepositTransfer;

  /**
   * Refresh container around the list. This class sets no refresh callbacks, so whoever uses the
   * binding must attach them.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDepositFee;

  public ActivityDepositBinding(@NonNull LinearLayout rootView, @NonNull IncludeToolbarBackBinding toolbar, @NonNull TextView tvDepositTransfer, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull TextView tvDepositFee) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvDepositTransfer = tvDepositTransfer;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.tvDepositFee = tvDepositFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Inflating against parent without
   * attaching gives the root parent-derived layout params while keeping the returned view the
   * layout's own root.
   */
  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // The toolbar is looked up first, so when it and later views are all missing, the error
      // names toolbar. Its nested binding is built before the remaining lookups run.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBackBinding binding_toolbar = IncludeToolbarBackBinding.bind(toolbar);

      id = R.id.tv_deposit_transfer;
      TextView tvDepositTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositTransfer == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_deposit_fee;
      TextView tvDepositFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositFee == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityDepositBinding((LinearLayout) rootView, binding_toolbar, tvDepositTransfer, refreshLayout, recyclerView, tvDepositFee);
    }
    // id holds the first lookup that failed. For example, if only tv_deposit_fee is absent, the
    // message ends with its id/tv_deposit_fee entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
