/*
 * Turns the profit layout into one object that holds its views by type. inflate creates the tree
 * and hands the root to bind. bind resolves each required child by id in a fixed order, starting
 * with the toolbar, whose subtree gets its own nested binding. The constructor is called only when
 * all eight lookups succeed, so bind never reaches it with a missing view.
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

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.view.MyMultipleStatusView;

/**
 * Holds the profit screen: month, amounts and the list. bind fills every field or throws.
 */
public final class ActivityProfitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSaleTitle;

  @NonNull
  public final TextView tvProfitAmount;

  @NonNull
  public final TextView tvTransitAmount;

  @NonNull
  public final MyMultipleStatusView statusView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutBackTitleBinding toolbar;

  /**
   * Four TextView parameters sit in a row with the same type, so swapping two in a call still
   * compiles and puts labels under the wrong fields. bind passes them in field order.
   */
  public ActivityProfitBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dateLayout, @NonNull TextView tvDate, @NonNull TextView tvSaleTitle, @NonNull TextView tvProfitAmount, @NonNull TextView tvTransitAmount, @NonNull MyMultipleStatusView statusView, @NonNull RecyclerView recyclerView, @NonNull LayoutBackTitleBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.dateLayout = dateLayout;
    this.tvDate = tvDate;
    this.tvSaleTitle = tvSaleTitle;
    this.tvProfitAmount = tvProfitAmount;
    this.tvTransitAmount = tvTransitAmount;
    this.statusView = statusView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfitBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is made before any other lookup. Whatever that bind throws therefore
      // surfaces first, before date_layout or any later view is checked.
      LayoutBackTitleBinding binding_toolbar = LayoutBackTitleBinding.bind(toolbar);

      id = R.id.date_layout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_sale_title;
      TextView tvSaleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleTitle == null) {
        break missingId;
      }

      id = R.id.tv_profit_amount;
      TextView tvProfitAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitAmount == null) {
        break missingId;
      }

      id = R.id.tv_transit_amount;
      TextView tvTransitAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransitAmount == null) {
        break missingId;
      }

      id = R.id.status_view;
      MyMultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was given a view that is not a
      // LinearLayout.
      return new ActivityProfitBinding((LinearLayout) rootView, dateLayout, tvDate, tvSaleTitle, tvProfitAmount, tvTransitAmount, statusView, recyclerView, binding_toolbar);
    }
    // getResourceName turns the saved int into a full name in package:type/entry form. A tree
    // without recycler_view therefore fails with a message ending in id/recycler_view. If the id
    // is unknown to these resources, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
