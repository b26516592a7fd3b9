/*
 * Binds the ixle_zo_item layout to fifteen typed fields: a LinearLayout root plus fourteen
 * children. The children are nine text views, three nested LinearLayouts and two RecyclerViews.
 * Both inflate overloads inflate that layout and pass the root to bind. bind looks up the fourteen
 * ids in a fixed order and builds the immutable holder only when every one is found, so no field
 * of a returned instance is null. The holder keeps no state beyond these references; any adapters
 * for the two RecyclerViews are set by callers.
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

/**
 * Holds one gift rule: its title, tip and count, the chosen gifts, and in the picker the store,
 * rule, numbers and products. bind fills every field or throws.
 */
public final class IxleZoItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout actionButton;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final LinearLayout chooseLayout;

  @NonNull
  public final LinearLayout giftListLayout;

  @NonNull
  public final RecyclerView giftRecycler;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView ruleDesc;

  @NonNull
  public final TextView sendNum;

  @NonNull
  public final TextView selectedNum;

  @NonNull
  public final TextView overLimitTip;

  @NonNull
  public final RecyclerView productList;

  /**
   * bind passes the fourteen children by position in its lookup order. Nine are TextView, three
   * LinearLayout and two RecyclerView, so swapping two arguments of one type here would compile
   * and silently bind the wrong views.
   */
  public IxleZoItemBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView tipText, @NonNull TextView countText, @NonNull LinearLayout actionButton, @NonNull TextView actionText, @NonNull LinearLayout chooseLayout, @NonNull LinearLayout giftListLayout, @NonNull RecyclerView giftRecycler, @NonNull TextView storeName, @NonNull TextView ruleDesc, @NonNull TextView sendNum, @NonNull TextView selectedNum, @NonNull TextView overLimitTip, @NonNull RecyclerView productList) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.tipText = tipText;
    this.countText = countText;
    this.actionButton = actionButton;
    this.actionText = actionText;
    this.chooseLayout = chooseLayout;
    this.giftListLayout = giftListLayout;
    this.giftRecycler = giftRecycler;
    this.storeName = storeName;
    this.ruleDesc = ruleDesc;
    this.sendNum = sendNum;
    this.selectedNum = selectedNum;
    this.overLimitTip = overLimitTip;
    this.productList = productList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IxleZoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves parent null, so the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IxleZoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching and then calls addView, so bind receives this layout's root
    // rather than the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ixle_zo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxleZoItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      // Every step below reassigns id before its lookup, so on a break id names exactly the view
      // that failed. Earlier successful lookups are discarded.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.action_button;
      // Typed as LinearLayout; if the view with this id is of another class, the assignment fails
      // with a ClassCastException instead of breaking out.
      LinearLayout actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.choose_layout;
      LinearLayout chooseLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseLayout == null) {
        break missingId;
      }

      id = R.id.gift_list_layout;
      LinearLayout giftListLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftListLayout == null) {
        break missingId;
      }

      id = R.id.gift_recycler;
      // The two RecyclerView lookups, gift_recycler and product_list, sit far apart in the order.
      // A layout lacking only product_list still passes all thirteen earlier checks first.
      RecyclerView giftRecycler = ViewBindings.findChildViewById(rootView, id);
      if (giftRecycler == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.rule_desc;
      TextView ruleDesc = ViewBindings.findChildViewById(rootView, id);
      if (ruleDesc == null) {
        break missingId;
      }

      id = R.id.send_num;
      TextView sendNum = ViewBindings.findChildViewById(rootView, id);
      if (sendNum == null) {
        break missingId;
      }

      id = R.id.selected_num;
      TextView selectedNum = ViewBindings.findChildViewById(rootView, id);
      if (selectedNum == null) {
        break missingId;
      }

      id = R.id.over_limit_tip;
      TextView overLimitTip = ViewBindings.findChildViewById(rootView, id);
      if (overLimitTip == null) {
        break missingId;
      }

      id = R.id.product_list;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast then needs the root to be a
      // LinearLayout.
      return new IxleZoItemBinding((LinearLayout) rootView, titleText, tipText, countText, actionButton, actionText, chooseLayout, giftListLayout, giftRecycler, storeName, ruleDesc, sendNum, selectedNum, overLimitTip, productList);
    }
    // Only the first failure is reported. For example, if send_num and over_limit_tip are both
    // absent, the ten lookups before send_num pass, send_num fails, and its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
