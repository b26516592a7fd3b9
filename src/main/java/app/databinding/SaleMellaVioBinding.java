/*
 * Wraps the sale_mella_vio layout in an object whose final fields point at its views, so callers
 * reach them without further lookups. The inflate methods build the view tree and hand it to bind.
 * bind looks up each required child in a fixed order and builds the object only when every lookup
 * succeeds. The first absent id ends the search with a NullPointerException naming that id. The
 * title section is kept as its own nested binding rather than as a raw view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import databinding.LayoutLeftTitleBinding;
import com.android.solove.yuncang.view.MyMultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the sales list of a month. bind fills every field or throws.
 */
public final class SaleMellaVioBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MyMultipleStatusView mcaService;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView orderList;

  /**
   * A nested binding over the included title layout, not a View; the title's children are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutLeftTitleBinding tbIn;

  /**
   * Parameter order differs from the field order: tbIn comes last, and bind passes its arguments
   * in exactly this order.
   */
  public SaleMellaVioBinding(@NonNull LinearLayout rootView, @NonNull MyMultipleStatusView mcaService, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView orderList, @NonNull LayoutLeftTitleBinding tbIn) {
    this.rootView = rootView;
    this.tbIn = tbIn;
    this.mcaService = mcaService;
    this.smartRefreshLayout = smartRefreshLayout;
    this.orderList = orderList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleMellaVioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleMellaVioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only for layout parameters.
    // Attaching, if asked, is done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sale_mella_vio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleMellaVioBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.tb_in;
      View tbIn = ViewBindings.findChildViewById(rootView, id);
      if (tbIn == null) {
        break missingId;
      }
      LayoutLeftTitleBinding binding_tbIn = LayoutLeftTitleBinding.bind(tbIn);

      id = R.id.mca_service;
      MyMultipleStatusView mcaService = ViewBindings.findChildViewById(rootView, id);
      if (mcaService == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.order_list;
      RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      return new SaleMellaVioBinding((LinearLayout) rootView, mcaService, smartRefreshLayout, orderList, binding_tbIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
