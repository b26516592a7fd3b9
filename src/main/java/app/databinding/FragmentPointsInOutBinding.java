/*
 * Turns the fragment_points_in_out layout into typed, final fields. inflate builds the tree
 * unattached and hands its root to bind, which looks up each required child by id and passes them
 * to the constructor. Because every field is set once, a binding stays tied to the tree it was
 * made from, and binding another tree gives a separate object.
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
import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the points in and out records, with all, income and expense tabs. bind fills every field
 * or throws.
 */
public final class FragmentPointsInOutBinding implements ViewBinding {
  /**
   * The root cast from the view given to bind; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tabAll;

  @NonNull
  public final TextView tabIncome;

  @NonNull
  public final TextView tabExpense;

  @NonNull
  public final MultipleStatusView stateLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentPointsInOutBinding(@NonNull LinearLayout rootView, @NonNull TextView tabAll, @NonNull TextView tabIncome, @NonNull TextView tabExpense, @NonNull MultipleStatusView stateLayout, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.tabAll = tabAll;
    this.tabIncome = tabIncome;
    this.tabExpense = tabExpense;
    this.stateLayout = stateLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointsInOutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached and the layout parameters in the root's XML are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointsInOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the call returns the new root rather than the parent, which bind
    // needs; attaching is then done by hand below. With attachToParent true and a null parent,
    // addView is called on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_points_in_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointsInOutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // Lookups run in field order and stop at the first absent view: if tab_income is missing, id
    // still holds R.id.tab_income on leaving the block, tab_expense and later ids are never
    // checked, and the error names tab_income.
    missingId: {
      id = R.id.tab_all;
      TextView tabAll = ViewBindings.findChildViewById(rootView, id);
      if (tabAll == null) {
        break missingId;
      }

      id = R.id.tab_income;
      TextView tabIncome = ViewBindings.findChildViewById(rootView, id);
      if (tabIncome == null) {
        break missingId;
      }

      id = R.id.tab_expense;
      TextView tabExpense = ViewBindings.findChildViewById(rootView, id);
      if (tabExpense == null) {
        break missingId;
      }

      id = R.id.state_layout;
      MultipleStatusView stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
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

      // Reached only when all six lookups succeed; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new FragmentPointsInOutBinding((LinearLayout) rootView, tabAll, tabIncome, tabExpense, stateLayout, refreshLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
