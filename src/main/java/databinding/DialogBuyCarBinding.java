/*
 * Wraps one inflated view tree whose layout is dialog_buy_car_redeem, a name that differs from the
 * class name. It exposes a close icon, a LinearLayout row, name, quantity, remaining and unit
 * labels, a RecyclerView, and count, total and confirm labels. inflate produces the tree, and bind
 * finds ten ids in order, building the instance only when all exist and otherwise throwing with
 * the first missing id.
 */
package databinding;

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

/**
 * Holds the pickup card cart sheet: the card, its balance, the goods picked and confirm. bind
 * fills every field or throws.
 */
public final class DialogBuyCarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * A LinearLayout found by id below the root, distinct from rootView itself.
   */
  @NonNull
  public final LinearLayout llSelectTelmeLix;

  @NonNull
  public final TextView tvTelmeLixName;

  @NonNull
  public final TextView tvMillQuantity;

  @NonNull
  public final TextView tvRemaining;

  @NonNull
  public final TextView tvUnitName;

  /**
   * Located only; this class sets no adapter.
   */
  @NonNull
  public final RecyclerView rvBuyCar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvConfirm;

  public DialogBuyCarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull LinearLayout llSelectTelmeLix, @NonNull TextView tvTelmeLixName, @NonNull TextView tvMillQuantity, @NonNull TextView tvRemaining, @NonNull TextView tvUnitName, @NonNull RecyclerView rvBuyCar, @NonNull TextView tvCount, @NonNull TextView tvTotalMoney, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llSelectTelmeLix = llSelectTelmeLix;
    this.tvTelmeLixName = tvTelmeLixName;
    this.tvMillQuantity = tvMillQuantity;
    this.tvRemaining = tvRemaining;
    this.tvUnitName = tvUnitName;
    this.rvBuyCar = rvBuyCar;
    this.tvCount = tvCount;
    this.tvTotalMoney = tvTotalMoney;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is left without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by the explicit addView below, not by the inflater, which only borrows
    // parent for layout params.
    View root = inflater.inflate(R.layout.dialog_buy_car_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyCarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Needs a LinearLayout under this id; another view class with the same id throws
      // ClassCastException at this assignment.
      id = R.id.ll_select_telme_lix;
      LinearLayout llSelectTelmeLix = ViewBindings.findChildViewById(rootView, id);
      if (llSelectTelmeLix == null) {
        break missingId;
      }

      id = R.id.tv_telme_lix_name;
      TextView tvTelmeLixName = ViewBindings.findChildViewById(rootView, id);
      if (tvTelmeLixName == null) {
        break missingId;
      }

      id = R.id.tv_mill_quantity;
      TextView tvMillQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvMillQuantity == null) {
        break missingId;
      }

      id = R.id.tv_remaining;
      TextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvRemaining == null) {
        break missingId;
      }

      id = R.id.tv_unit_name;
      TextView tvUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitName == null) {
        break missingId;
      }

      // Lookup order fixes which id the error names: with both rv_buy_car and tv_confirm missing,
      // the message names rv_buy_car.
      id = R.id.rv_buy_car;
      RecyclerView rvBuyCar = ViewBindings.findChildViewById(rootView, id);
      if (rvBuyCar == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the cast requires a LinearLayout root.
      return new DialogBuyCarBinding((LinearLayout) rootView, ivClose, llSelectTelmeLix, tvTelmeLixName, tvMillQuantity, tvRemaining, tvUnitName, rvBuyCar, tvCount, tvTotalMoney, tvConfirm);
    }
    // id holds the failed lookup's value, which is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
