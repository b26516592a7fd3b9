/*
 * Binds the largest screen layout, a ConstraintLayout holding lists, tabs, a status view, texts
 * and one nested layout. inflate builds the tree, and the one-argument form builds it with no
 * parent. bind resolves every child by id in field order and wraps the included header in its own
 * ListHeaderBinding. It returns a holder whose final fields are never reassigned. The first child
 * that cannot be found stops the search and raises a NullPointerException with that id's resource
 * name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.view.MyMultipleStatusView;
import com.flyco.tablayout.SegmentTabLayout;

public final class HomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field holds a binding for an included layout, not a plain view. Its children are reached
   * through the binding's own fields.
   */
  @NonNull
  public final ListHeaderBinding listHeader;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final MyMultipleStatusView statusView;

  @NonNull
  public final RecyclerView primaryList;

  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final SegmentTabLayout segmentTabs;

  @NonNull
  public final TextSwitcher noticeSwitcher;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView countText;
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final LinearLayout llBoughtUser;

  @NonNull
  public final TextView tvPickup;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyOneButton;


  /**
   * The parameter order must match the order of the arguments in bind's constructor call. Many
   * parameters share a type, such as RecyclerView or TextView, so a swap would still compile.
   */
  public HomeBinding(@NonNull ConstraintLayout rootView, @NonNull ListHeaderBinding listHeader,
      @NonNull ImageView avatarImage, @NonNull LinearLayout leftPanel,
      @NonNull LinearLayout rightPanel, @NonNull MyMultipleStatusView statusView,
      @NonNull RecyclerView primaryList, @NonNull RecyclerView secondaryList,
      @NonNull SegmentTabLayout segmentTabs, @NonNull TextSwitcher noticeSwitcher,
      @NonNull TextView nameText, @NonNull TextView dateText, @NonNull TextView countText, @NonNull ImageView ivCover, @NonNull RecyclerView rvInfo, @NonNull RecyclerView rvGoods, @NonNull LinearLayout llBoughtUser, @NonNull TextView tvPickup, @NonNull TextView tvBuy, @NonNull TextView tvBuyOneButton) {
    this.rootView = rootView;
    this.listHeader = listHeader;
    this.avatarImage = avatarImage;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.statusView = statusView;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.segmentTabs = segmentTabs;
    this.noticeSwitcher = noticeSwitcher;
    this.nameText = nameText;
    this.dateText = dateText;
    this.countText = countText;
    this.ivCover = ivCover;
    this.rvInfo = rvInfo;
    this.rvGoods = rvGoods;
    this.llBoughtUser = llBoughtUser;
    this.tvPickup = tvPickup;
    this.tvBuy = tvBuy;
    this.tvBuyOneButton = tvBuyOneButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attach, the root gets no layout params from a container until a
   * caller adds it somewhere.
   */
  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(2131558620, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.listHeader;
      // The included layout is first found as a plain View and then handed to
      // ListHeaderBinding.bind. Any exception from that call propagates before the remaining
      // lookups run.
      View listHeader = ViewBindings.findChildViewById(rootView, id);
      if (listHeader == null) {
        break missingId;
      }
      ListHeaderBinding binding_listHeader = ListHeaderBinding.bind(listHeader);

      id = R.id.avatarImage;
      ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.leftPanel;
      LinearLayout leftPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = R.id.rightPanel;
      LinearLayout rightPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = R.id.statusView;
      MyMultipleStatusView statusView = (MyMultipleStatusView) ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.primaryList;
      RecyclerView primaryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (primaryList == null) {
        break missingId;
      }

      id = R.id.secondaryList;
      RecyclerView secondaryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryList == null) {
        break missingId;
      }

      id = R.id.segmentTabs;
      SegmentTabLayout segmentTabs = (SegmentTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (segmentTabs == null) {
        break missingId;
      }

      id = R.id.noticeSwitcher;
      TextSwitcher noticeSwitcher = (TextSwitcher) ViewBindings.findChildViewById(rootView, id);
      if (noticeSwitcher == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // From here on, the lookups nest instead of breaking out. A null at any level skips every
      // inner block and falls to the end of the labelled block, leaving id at the failed lookup,
      // just as a break does. These lines have no casts, because the type comes from the generic
      // return of findChildViewById. A view of the wrong class still fails with ClassCastException
      // at the assignment.
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover != null) {
      id = R.id.rv_info;
      RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInfo != null) {
      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods != null) {
      id = R.id.ll_bought_user;
      LinearLayout llBoughtUser = ViewBindings.findChildViewById(rootView, id);
      if (llBoughtUser != null) {
      id = R.id.tv_pickup;
      TextView tvPickup = ViewBindings.findChildViewById(rootView, id);
      if (tvPickup != null) {
      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy != null) {
      id = R.id.tv_buy_one_button;
      TextView tvBuyOneButton = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyOneButton != null) {
      // The root is cast here, so a root that is not a ConstraintLayout fails only after all the
      // children have been found.
      return new HomeBinding((ConstraintLayout) rootView, binding_listHeader, avatarImage,
          leftPanel, rightPanel, statusView, primaryList, secondaryList, segmentTabs, noticeSwitcher,
          nameText, dateText, countText, ivCover, rvInfo, rvGoods, llBoughtUser, tvPickup, tvBuy, tvBuyOneButton);
      }
      }
      }
      }
      }
      }
      }
    }
    // For example, if rv_goods is absent, the search stops there, ll_bought_user and later ids are
    // never tried, and the message names R.id.rv_goods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
