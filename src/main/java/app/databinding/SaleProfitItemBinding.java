/*
 * Wraps the sale_profit_item layout so its title, total, empty view, ring chart and list can be
 * reached through final fields. Both inflate paths end in bind. bind checks the five child ids in
 * declaration order and either returns a fully populated object or throws naming the first id it
 * could not find. rootView must be a LinearLayout, since bind casts it without checking.
 */
package app.databinding;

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

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.view.RingRatioChart;

/**
 * Holds one profit group: title, total, its ring chart or the empty view, and its rows. bind fills
 * every field or throws.
 */
public final class SaleProfitItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Typed as a plain View, so callers get no widget-specific methods from it; bind checks only
   * that the id exists.
   */
  @NonNull
  public final View viewEmpty;

  @NonNull
  public final RingRatioChart ringChart;

  @NonNull
  public final RecyclerView rvProfit;

  public SaleProfitItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvTotal, @NonNull View viewEmpty, @NonNull RingRatioChart ringChart, @NonNull RecyclerView rvProfit) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.viewEmpty = viewEmpty;
    this.ringChart = ringChart;
    this.rvProfit = rvProfit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleProfitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleProfitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // what bind needs. attachToParent true then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.sale_profit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleProfitItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // Lookups run in this order, so if both tv_title and tv_total were absent the error would
      // name tv_title, the first one reached.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.ring_chart;
      RingRatioChart ringChart = ViewBindings.findChildViewById(rootView, id);
      if (ringChart == null) {
        break missingId;
      }

      id = R.id.rv_profit;
      RecyclerView rvProfit = ViewBindings.findChildViewById(rootView, id);
      if (rvProfit == null) {
        break missingId;
      }

      return new SaleProfitItemBinding((LinearLayout) rootView, tvTitle, tvTotal, viewEmpty, ringChart, rvProfit);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns that
    // int into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
