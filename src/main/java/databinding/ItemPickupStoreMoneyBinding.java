/*
 * Binds the item_pickup_store_money row, a LinearLayout with the TextViews tvCwareName and
 * tvPickupMoney. Either inflate overload funnels into bind, which requires both children and casts
 * the root to LinearLayout.
 */
package databinding;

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

/**
 * Holds the views of the pickup store money row. bind fills every field or throws.
 */
public final class ItemPickupStoreMoneyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCwareName;

  @NonNull
  public final TextView tvPickupMoney;

  public ItemPickupStoreMoneyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCwareName, @NonNull TextView tvPickupMoney) {
    this.rootView = rootView;
    this.tvCwareName = tvCwareName;
    this.tvPickupMoney = tvPickupMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickupStoreMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row: with no parent, the root's layout_ attributes are not applied
    // until a caller places the row in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickupStoreMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pickup_store_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickupStoreMoneyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.tv_cware_name;
      TextView tvCwareName = ViewBindings.findChildViewById(rootView, id);
      if (tvCwareName == null) {
        break missingId;
      }

      // Checked second. If tv_cware_name is missing the method has already broken out, so the
      // message only ever names the first absent id.
      id = R.id.tv_pickup_money;
      TextView tvPickupMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupMoney == null) {
        break missingId;
      }

      return new ItemPickupStoreMoneyBinding((LinearLayout) rootView, tvCwareName, tvPickupMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
