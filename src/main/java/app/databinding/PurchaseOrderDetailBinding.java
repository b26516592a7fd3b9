/*
 * Wraps the views of the purchase_order_detail layout in typed final fields. Either inflate
 * overload inflates the layout and passes its root to bind. bind looks up twenty views by id in a
 * fixed order. The title bar is found as a plain view and wrapped in its own
 * IncludeTitleBackBinding, while every other lookup yields the typed view. The first id not found
 * ends the lookups with a NullPointerException naming it; otherwise the binding is built from the
 * root cast to LinearLayout.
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
import com.android.solove.yuncang.view.LoadingStatusView;

/**
 * Holds the views of the purchase order detail layout. bind fills every field or throws.
 */
public final class PurchaseOrderDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as the app's LoadingStatusView. If state_layout is on a view of another class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LoadingStatusView stateLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the binding of the included title bar, not the view itself, so its views are reached
   * through this object's fields.
   */
  @NonNull
  public final IncludeTitleBackBinding titleBar;

  @NonNull
  public final TextView tvAgentLabel;

  @NonNull
  public final TextView btnSecondary;

  @NonNull
  public final TextView btnPrimary;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final LinearLayout layoutPayInfo;

  /**
   * layoutPaymentAmount and tvPaymentAmount are separate required lookups, as are the wechat pair
   * below. The container and its text must both exist in the layout.
   */
  @NonNull
  public final LinearLayout layoutPaymentAmount;

  @NonNull
  public final TextView tvPaymentAmount;

  @NonNull
  public final LinearLayout layoutWechatAmount;

  @NonNull
  public final TextView tvWechatAmount;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvProductTotal;

  /**
   * Takes the root and then the twenty children in the order bind finds them. Most are TextViews,
   * so swapping two arguments compiles and puts views in the wrong fields.
   */
  public PurchaseOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull LoadingStatusView stateLayout, @NonNull RecyclerView recyclerView, @NonNull IncludeTitleBackBinding titleBar, @NonNull TextView tvAgentLabel, @NonNull TextView btnSecondary, @NonNull TextView btnPrimary, @NonNull TextView tvCopy, @NonNull TextView tvOrderNo, @NonNull TextView tvCreateTime, @NonNull TextView tvStatus, @NonNull LinearLayout layoutBottom, @NonNull TextView tvStatusDesc, @NonNull LinearLayout layoutPayInfo, @NonNull LinearLayout layoutPaymentAmount, @NonNull TextView tvPaymentAmount, @NonNull LinearLayout layoutWechatAmount, @NonNull TextView tvWechatAmount, @NonNull TextView tvAgentName, @NonNull TextView tvOrderAmount, @NonNull TextView tvProductTotal) {
    this.rootView = rootView;
    this.stateLayout = stateLayout;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvAgentLabel = tvAgentLabel;
    this.btnSecondary = btnSecondary;
    this.btnPrimary = btnPrimary;
    this.tvCopy = tvCopy;
    this.tvOrderNo = tvOrderNo;
    this.tvCreateTime = tvCreateTime;
    this.tvStatus = tvStatus;
    this.layoutBottom = layoutBottom;
    this.tvStatusDesc = tvStatusDesc;
    this.layoutPayInfo = layoutPayInfo;
    this.layoutPaymentAmount = layoutPaymentAmount;
    this.tvPaymentAmount = tvPaymentAmount;
    this.layoutWechatAmount = layoutWechatAmount;
    this.tvWechatAmount = tvWechatAmount;
    this.tvAgentName = tvAgentName;
    this.tvOrderAmount = tvOrderAmount;
    this.tvProductTotal = tvProductTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not built from a container until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false makes the inflater return the layout's root for bind. Attaching is a separate step
    // done only on request.
    View root = inflater.inflate(R.layout.purchase_order_detail, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseOrderDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // Each lookup runs only if all earlier ones succeeded. For example, a layout lacking both
    // tv_copy and tv_status reports tv_copy, and tv_status is never searched.
    missingId: {
      id = R.id.state_layout;
      LoadingStatusView stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Found as a plain View because it is only handed on to the nested binding's bind.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is wrapped before the remaining lookups. If a later id is missing, this
      // nested binding is dropped when the NullPointerException is thrown.
      IncludeTitleBackBinding binding_titleBar = IncludeTitleBackBinding.bind(titleBar);

      id = R.id.tv_agent_label;
      TextView tvAgentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentLabel == null) {
        break missingId;
      }

      id = R.id.btn_secondary;
      TextView btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.btn_primary;
      TextView btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.tv_status_desc;
      TextView tvStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      id = R.id.layout_pay_info;
      LinearLayout layoutPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayInfo == null) {
        break missingId;
      }

      id = R.id.layout_payment_amount;
      LinearLayout layoutPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tv_payment_amount;
      TextView tvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.layout_wechat_amount;
      LinearLayout layoutWechatAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutWechatAmount == null) {
        break missingId;
      }

      id = R.id.tv_wechat_amount;
      TextView tvWechatAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatAmount == null) {
        break missingId;
      }

      id = R.id.tv_agent_name;
      TextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tv_order_amount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_product_total;
      TextView tvProductTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTotal == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twenty lookups succeed, and the cast
      // throws ClassCastException for any other root type.
      return new PurchaseOrderDetailBinding((LinearLayout) rootView, stateLayout, recyclerView, binding_titleBar, tvAgentLabel, btnSecondary, btnPrimary, tvCopy, tvOrderNo, tvCreateTime, tvStatus, layoutBottom, tvStatusDesc, layoutPayInfo, layoutPaymentAmount, tvPaymentAmount, layoutWechatAmount, tvWechatAmount, tvAgentName, tvOrderAmount, tvProductTotal);
    }
    // Converts the id of the first failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
