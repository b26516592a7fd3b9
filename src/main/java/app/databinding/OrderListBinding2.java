/*
 * Maps the order_list2 layout to typed fields: a header layout, two image views and seven text
 * views, then a status view, a refresh layout and a recycler view. Creation runs through inflate,
 * which builds the tree without attaching it, optionally adds it to the parent, and calls bind.
 * bind walks thirteen ids in field order and builds the instance only after every one resolves.
 * Each field is final and is set only by the constructor.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds a past event's detail: its header line and the punch-in records. bind fills every field or
 * throws.
 */
public final class OrderListBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final TextView tvAction;

  /**
   * Unlike the old logistics list binding, this status view is the library MultipleStatusView from
   * com.classic.common, not MyMultipleStatusView.
   */
  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public OrderListBinding2(@NonNull LinearLayout rootView, @NonNull LinearLayout headerLayout, @NonNull ImageView iconOne, @NonNull TextView titleText, @NonNull TextView typeText, @NonNull TextView dateText, @NonNull TextView timeText, @NonNull TextView priceText, @NonNull TextView statusText, @NonNull ImageView iconTwo, @NonNull TextView tvAction, @NonNull MultipleStatusView statusView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.iconOne = iconOne;
    this.titleText = titleText;
    this.typeText = typeText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.iconTwo = iconTwo;
    this.tvAction = tvAction;
    this.statusView = statusView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then adds the root by hand. With true, the inflater would
   * return the parent, while bind expects the layout's own LinearLayout root. attachToParent true
   * requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static OrderListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated root, not just one from inflate, provided it is a LinearLayout
   * that holds every required id. It does not attach, detach or change any view.
   */
  @NonNull
  public static OrderListBinding2 bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // Example: with date_text absent, the first four lookups pass and id is left at
    // R.id.date_text. None of the later ids, through recycler_view, are checked.
    missingId: {
      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.icon_one;
      ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.icon_two;
      ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.status_view;
      MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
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

      // All thirteen views resolved. The root itself is not looked up but cast, which throws
      // ClassCastException if it is not a LinearLayout.
      return new OrderListBinding2((LinearLayout) rootView, headerLayout, iconOne, titleText, typeText, dateText, timeText, priceText, statusText, iconTwo, tvAction, statusView, refreshLayout, recyclerView);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
