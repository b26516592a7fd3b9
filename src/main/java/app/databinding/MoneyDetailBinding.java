/*
 * Wraps the money_detail layout, which shows one money record. It holds an amount, labelled rows
 * for store, type, order number, serial number, handle time and remark, a status text, a
 * create-time text, a loading view and an included title bar. Both inflate forms end in bind,
 * which resolves eighteen ids one after another and wraps the title bar view in its own
 * IncludeTitleBackBinding. Each row is held both as its LinearLayout container and as its value
 * text, giving callers a handle on the whole row as well as on its value.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.view.LoadingStatusView;

/**
 * Holds the views of the money detail layout. bind fills every field or throws.
 */
public final class MoneyDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The project's LoadingStatusView, bound like any other child. If the layout declares a
   * different class under this id, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LoadingStatusView loadingLayout;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final LinearLayout layoutStore;

  @NonNull
  public final LinearLayout layoutType;

  @NonNull
  public final LinearLayout layoutOrderNo;

  @NonNull
  public final LinearLayout layoutSerialNo;

  @NonNull
  public final LinearLayout layoutHandleTime;

  @NonNull
  public final LinearLayout layoutRemark;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTransType;

  /**
   * Not a view but the binding of the included title bar. bind builds it from the view found under
   * R.id.title_bar.
   */
  @NonNull
  public final IncludeTitleBackBinding titleBar;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvSerialNo;

  /**
   * Bound separately from tvHandleTime, so the label and the value are two distinct TextViews.
   */
  @NonNull
  public final TextView tvHandleTimeLabel;

  @NonNull
  public final TextView tvHandleTime;

  public MoneyDetailBinding(@NonNull LinearLayout rootView, @NonNull LoadingStatusView loadingLayout, @NonNull TextView tvMoney, @NonNull LinearLayout layoutStore, @NonNull LinearLayout layoutType, @NonNull LinearLayout layoutOrderNo, @NonNull LinearLayout layoutSerialNo, @NonNull LinearLayout layoutHandleTime, @NonNull LinearLayout layoutRemark, @NonNull TextView tvStoreName, @NonNull TextView tvTransType, @NonNull IncludeTitleBackBinding titleBar, @NonNull TextView tvCreateTime, @NonNull TextView tvRemark, @NonNull TextView tvStatus, @NonNull TextView tvOrderNo, @NonNull TextView tvSerialNo, @NonNull TextView tvHandleTimeLabel, @NonNull TextView tvHandleTime) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.tvMoney = tvMoney;
    this.layoutStore = layoutStore;
    this.layoutType = layoutType;
    this.layoutOrderNo = layoutOrderNo;
    this.layoutSerialNo = layoutSerialNo;
    this.layoutHandleTime = layoutHandleTime;
    this.layoutRemark = layoutRemark;
    this.tvStoreName = tvStoreName;
    this.tvTransType = tvTransType;
    this.titleBar = titleBar;
    this.tvCreateTime = tvCreateTime;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvOrderNo = tvOrderNo;
    this.tvSerialNo = tvSerialNo;
    this.tvHandleTimeLabel = tvHandleTimeLabel;
    this.tvHandleTime = tvHandleTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the view is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by a separate addView, so a true attachToParent with a null parent throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.money_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.loading_layout;
      LoadingStatusView loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.layout_store;
      LinearLayout layoutStore = ViewBindings.findChildViewById(rootView, id);
      if (layoutStore == null) {
        break missingId;
      }

      id = R.id.layout_type;
      LinearLayout layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.layout_order_no;
      LinearLayout layoutOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderNo == null) {
        break missingId;
      }

      id = R.id.layout_serial_no;
      LinearLayout layoutSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSerialNo == null) {
        break missingId;
      }

      id = R.id.layout_handle_time;
      LinearLayout layoutHandleTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutHandleTime == null) {
        break missingId;
      }

      id = R.id.layout_remark;
      LinearLayout layoutRemark = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemark == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_trans_type;
      TextView tvTransType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransType == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Fetched as a plain View because it is the root of an included layout. Its children are
      // resolved by the nested binding, not here.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before the later lookups, so any exception thrown by IncludeTitleBackBinding.bind
      // leaves this method at once. In that case tv_create_time and the ids after it are never
      // checked.
      IncludeTitleBackBinding binding_titleBar = IncludeTitleBackBinding.bind(titleBar);

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_serial_no;
      TextView tvSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNo == null) {
        break missingId;
      }

      id = R.id.tv_handle_time_label;
      TextView tvHandleTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHandleTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_handle_time;
      TextView tvHandleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHandleTime == null) {
        break missingId;
      }

      // The constructor takes nineteen arguments in field order, the root first. The root cast
      // assumes a LinearLayout and throws ClassCastException otherwise.
      return new MoneyDetailBinding((LinearLayout) rootView, loadingLayout, tvMoney, layoutStore, layoutType, layoutOrderNo, layoutSerialNo, layoutHandleTime, layoutRemark, tvStoreName, tvTransType, binding_titleBar, tvCreateTime, tvRemark, tvStatus, tvOrderNo, tvSerialNo, tvHandleTimeLabel, tvHandleTime);
    }
    // For example, if tv_status is the first absent id, bind breaks with id set to R.id.tv_status,
    // and the message ends in that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
