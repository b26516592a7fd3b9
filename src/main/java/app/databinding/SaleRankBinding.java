/*
 * Wraps the sale_rank layout and exposes each child as a final field: three tab TextViews, a
 * ConstraintLayout, four sale-figure TextViews, a status view and a ranking list. inflate builds
 * the tree and defers to bind, which resolves all ten child ids one by one and stops at the first
 * that is absent. No state is shared between instances. Each successful bind returns a new object
 * over the view it is given, so binding the same root twice gives two objects pointing at the same
 * views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.view.MyMultipleStatusView;

/**
 * Holds the sales ranking: tabs, the agent's own line and the ranks. bind fills every field or
 * throws.
 */
public final class SaleRankBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTabTotal;

  @NonNull
  public final TextView tvTabPerson;

  @NonNull
  public final TextView tvTabPickup;

  /**
   * Looked up like every other field. The tvSale* fields are found from rootView directly rather
   * than through clMine, so bind does not depend on where they sit below the root.
   */
  @NonNull
  public final ConstraintLayout clMine;

  @NonNull
  public final TextView tvSaleSum;

  @NonNull
  public final TextView tvSaleAmount;

  @NonNull
  public final TextView tvSalePerson;

  @NonNull
  public final TextView tvSalePick;

  @NonNull
  public final MyMultipleStatusView mcaService;

  @NonNull
  public final RecyclerView rvRank;

  public SaleRankBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTabTotal, @NonNull TextView tvTabPerson, @NonNull TextView tvTabPickup, @NonNull ConstraintLayout clMine, @NonNull TextView tvSaleSum, @NonNull TextView tvSaleAmount, @NonNull TextView tvSalePerson, @NonNull TextView tvSalePick, @NonNull MyMultipleStatusView mcaService, @NonNull RecyclerView rvRank) {
    this.rootView = rootView;
    this.tvTabTotal = tvTabTotal;
    this.tvTabPerson = tvTabPerson;
    this.tvTabPickup = tvTabPickup;
    this.clMine = clMine;
    this.tvSaleSum = tvSaleSum;
    this.tvSaleAmount = tvSaleAmount;
    this.tvSalePerson = tvSalePerson;
    this.tvSalePick = tvSalePick;
    this.mcaService = mcaService;
    this.rvRank = rvRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent may be null only when attachToParent is false; with true, addView is called on it.
    View root = inflater.inflate(R.layout.sale_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleRankBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // id is reassigned before each of the ten lookups. For example, with all three tabs present
    // but cl_mine absent, the first three checks pass and the fourth breaks with id equal to
    // R.id.cl_mine.
    missingId: {
      id = R.id.tv_tab_total;
      TextView tvTabTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTotal == null) {
        break missingId;
      }

      id = R.id.tv_tab_person;
      TextView tvTabPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvTabPerson == null) {
        break missingId;
      }

      id = R.id.tv_tab_pickup;
      TextView tvTabPickup = ViewBindings.findChildViewById(rootView, id);
      if (tvTabPickup == null) {
        break missingId;
      }

      id = R.id.cl_mine;
      ConstraintLayout clMine = ViewBindings.findChildViewById(rootView, id);
      if (clMine == null) {
        break missingId;
      }

      id = R.id.tv_sale_sum;
      TextView tvSaleSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleSum == null) {
        break missingId;
      }

      id = R.id.tv_sale_amount;
      TextView tvSaleAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleAmount == null) {
        break missingId;
      }

      id = R.id.tv_sale_person;
      TextView tvSalePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePerson == null) {
        break missingId;
      }

      id = R.id.tv_sale_pick;
      TextView tvSalePick = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePick == null) {
        break missingId;
      }

      id = R.id.mca_service;
      MyMultipleStatusView mcaService = ViewBindings.findChildViewById(rootView, id);
      if (mcaService == null) {
        break missingId;
      }

      id = R.id.rv_rank;
      RecyclerView rvRank = ViewBindings.findChildViewById(rootView, id);
      if (rvRank == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is some other kind of view, even after
      // every child was found.
      return new SaleRankBinding((LinearLayout) rootView, tvTabTotal, tvTabPerson, tvTabPickup, clMine, tvSaleSum, tvSaleAmount, tvSalePerson, tvSalePick, mcaService, rvRank);
    }
    // Reached only by a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
