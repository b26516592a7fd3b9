/*
 * Gives the commission layout a typed handle: a LinearLayout root plus twelve child views, with
 * the title area held as an IncludeToolTitleBinding. inflate builds the tree and hands it to bind,
 * and bind can also be used on a tree inflated elsewhere. bind checks twelve ids one after another
 * and constructs the object only when every one resolves. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id. All fields are final
 * and are set once, by the constructor.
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

import app.databinding.IncludeToolTitleBinding;
import com.android.solove.yuncang.R;
import com.android.solove.yuncang.view.MyMultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of the commission screen. bind fills every field or throws.
 */
public final class ActivityCommissionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the included title's own binding; the inner views of that layout are reached through it,
   * not through this class.
   */
  @NonNull
  public final IncludeToolTitleBinding layoutTitle;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Declared as a LinearLayout, so the view under ll_filter must be one; a view of another class
   * there makes bind throw ClassCastException at its lookup.
   */
  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final MyMultipleStatusView layoutStateView;

  @NonNull
  public final RecyclerView recyclerViewTag;

  @NonNull
  public final TextView tvBalanceAmount;

  @NonNull
  public final TextView tvAvailableWithdraw;

  @NonNull
  public final SmartRefreshLayout refreshLayoutMoneyDetailList;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * Assigns in parameter order without checks. This order must match the argument order in bind,
   * because several parameters share a type and a swapped pair would still compile.
   */
  public ActivityCommissionBinding(@NonNull LinearLayout rootView, @NonNull IncludeToolTitleBinding layoutTitle, @NonNull TextView tvWithdraw, @NonNull LinearLayout llFilter, @NonNull MyMultipleStatusView layoutStateView, @NonNull RecyclerView recyclerViewTag, @NonNull TextView tvBalanceAmount, @NonNull TextView tvAvailableWithdraw, @NonNull SmartRefreshLayout refreshLayoutMoneyDetailList, @NonNull LinearLayout llMain, @NonNull RecyclerView rcvList, @NonNull TextView tvRealName, @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tvWithdraw = tvWithdraw;
    this.llFilter = llFilter;
    this.layoutStateView = layoutStateView;
    this.recyclerViewTag = recyclerViewTag;
    this.tvBalanceAmount = tvBalanceAmount;
    this.tvAvailableWithdraw = tvAvailableWithdraw;
    this.refreshLayoutMoneyDetailList = refreshLayoutMoneyDetailList;
    this.llMain = llMain;
    this.rcvList = rcvList;
    this.tvRealName = tvRealName;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the layout root's layout attributes then have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached on purpose, because LayoutInflater returns the parent rather than the
    // inflated view when attachToRoot is true; the view is added by hand afterwards. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested bind runs right away, before the remaining ids are checked, so an exception
      // thrown inside the included layout's bind propagates from there instead of through the
      // message below.
      IncludeToolTitleBinding binding_layoutTitle = IncludeToolTitleBinding.bind(layoutTitle);

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.layout_state_view;
      MyMultipleStatusView layoutStateView = ViewBindings.findChildViewById(rootView, id);
      if (layoutStateView == null) {
        break missingId;
      }

      id = R.id.recycler_view_tag;
      RecyclerView recyclerViewTag = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTag == null) {
        break missingId;
      }

      id = R.id.tv_balance_amount;
      TextView tvBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceAmount == null) {
        break missingId;
      }

      id = R.id.tv_available_withdraw;
      TextView tvAvailableWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableWithdraw == null) {
        break missingId;
      }

      id = R.id.refresh_layout_money_detail_list;
      SmartRefreshLayout refreshLayoutMoneyDetailList = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutMoneyDetailList == null) {
        break missingId;
      }

      // Lookups search below rootView, so ll_main is found as a descendant even when it is nested
      // inside other layouts; the root itself is never matched by id.
      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rcv_list;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // Reached only after all twelve lookups; if rootView is not a LinearLayout the cast throws
      // ClassCastException instead of the missing-view error.
      return new ActivityCommissionBinding((LinearLayout) rootView, binding_layoutTitle, tvWithdraw, llFilter, layoutStateView, recyclerViewTag, tvBalanceAmount, tvAvailableWithdraw, refreshLayoutMoneyDetailList, llMain, rcvList, tvRealName, tvPhoneNumber);
    }
    // id still holds the value set just before the failed lookup. getResourceName maps it to the
    // full resource name, so the message names tv_phone_number when only that last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
