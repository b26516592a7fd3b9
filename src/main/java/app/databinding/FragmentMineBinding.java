/*
 * Binds the fragment_mine layout. bind looks up twenty-four child views and hands them, with the
 * LinearLayout root, to the constructor in the same order. The children are fifteen TextViews, two
 * ImageViews, three RecyclerViews, a NestedScrollView, a Banner, a LinearLayout and one plain
 * View. inflate builds the tree and calls bind, so on return every field is filled, or a
 * NullPointerException names the first absent id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import com.youth.banner.Banner;

/**
 * Holds the views of the fragment mine layout. bind fills every field or throws.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivPersonalDetail;

  @NonNull
  public final TextView tvTelmeLix;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvPayFor;

  @NonNull
  public final TextView tvLocalAccount;

  @NonNull
  public final TextView tvStorePromotion;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsNotCheck;

  @NonNull
  public final TextView tvMyAuth;

  @NonNull
  public final TextView tvWaitPay;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RecyclerView rvStoreLevel;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvHuokuan;

  @NonNull
  public final TextView tvRedeemCouponCount;

  /**
   * Must be the Banner class from the imported banner library, because the lookup in bind casts to
   * that type.
   */
  @NonNull
  public final Banner banner;

  /**
   * Kept as a bare View, so bind accepts any view type under view_pay_for_other_exist and checks
   * only that it exists.
   */
  @NonNull
  public final View viewPayForOtherExist;

  /**
   * order and service are both RecyclerViews and adjacent in the constructor. Swapping them
   * compiles and binds each list to the other's view.
   */
  @NonNull
  public final RecyclerView order;

  @NonNull
  public final RecyclerView service;

  @NonNull
  public final TextView tvPointsCount;

  /**
   * The only child typed as LinearLayout, the same type as the root. Passing the root in its place
   * would compile.
   */
  @NonNull
  public final LinearLayout llPointsChecked;

  @NonNull
  public final TextView tvAgentName;

  /**
   * There are twenty-five positional parameters, fifteen of them TextViews. The compiler cannot
   * catch two TextViews passed in each other's places, so a direct caller must follow the exact
   * order bind uses, which is also the field order.
   */
  public FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPersonalDetail, @NonNull TextView tvTelmeLix, @NonNull TextView tvBalance, @NonNull TextView tvPayFor, @NonNull TextView tvLocalAccount, @NonNull TextView tvStorePromotion, @NonNull TextView tvPoints, @NonNull TextView tvPointsNotCheck, @NonNull TextView tvMyAuth, @NonNull TextView tvWaitPay, @NonNull NestedScrollView scrollView, @NonNull TextView tvTitle, @NonNull ImageView ivHead, @NonNull RecyclerView rvStoreLevel, @NonNull TextView tvCash, @NonNull TextView tvHuokuan, @NonNull TextView tvRedeemCouponCount, @NonNull Banner banner, @NonNull View viewPayForOtherExist, @NonNull RecyclerView order, @NonNull RecyclerView service, @NonNull TextView tvPointsCount, @NonNull LinearLayout llPointsChecked, @NonNull TextView tvAgentName) {
    this.rootView = rootView;
    this.ivPersonalDetail = ivPersonalDetail;
    this.tvTelmeLix = tvTelmeLix;
    this.tvBalance = tvBalance;
    this.tvPayFor = tvPayFor;
    this.tvLocalAccount = tvLocalAccount;
    this.tvStorePromotion = tvStorePromotion;
    this.tvPoints = tvPoints;
    this.tvPointsNotCheck = tvPointsNotCheck;
    this.tvMyAuth = tvMyAuth;
    this.tvWaitPay = tvWaitPay;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
    this.ivHead = ivHead;
    this.rvStoreLevel = rvStoreLevel;
    this.tvCash = tvCash;
    this.tvHuokuan = tvHuokuan;
    this.tvRedeemCouponCount = tvRedeemCouponCount;
    this.banner = banner;
    this.viewPayForOtherExist = viewPayForOtherExist;
    this.order = order;
    this.service = service;
    this.tvPointsCount = tvPointsCount;
    this.llPointsChecked = llPointsChecked;
    this.tvAgentName = tvAgentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot build layout parameters from the root element's
    // layout_ attributes, so they are dropped.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so parent only lends layout parameters, then adds the root
   * itself. When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // Lookups follow the constructor's parameter order and stop at the first miss. With tv_cash
    // and tv_agent_name both absent, the message names only tv_cash. tv_agent_name is reported
    // only after tv_cash is restored.
    missingId: {
      id = R.id.iv_personal_detail;
      ImageView ivPersonalDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalDetail == null) {
        break missingId;
      }

      id = R.id.tv_telme_lix;
      TextView tvTelmeLix = ViewBindings.findChildViewById(rootView, id);
      if (tvTelmeLix == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_pay_for;
      TextView tvPayFor = ViewBindings.findChildViewById(rootView, id);
      if (tvPayFor == null) {
        break missingId;
      }

      id = R.id.tv_local_account;
      TextView tvLocalAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalAccount == null) {
        break missingId;
      }

      id = R.id.tv_store_promotion;
      TextView tvStorePromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvStorePromotion == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_points_not_check;
      TextView tvPointsNotCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsNotCheck == null) {
        break missingId;
      }

      id = R.id.tv_my_auth;
      TextView tvMyAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAuth == null) {
        break missingId;
      }

      id = R.id.tv_wait_pay;
      TextView tvWaitPay = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitPay == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The generic lookup casts at assignment, so a plain ScrollView under scroll_view throws
      // ClassCastException here instead of taking the break.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rv_store_level;
      RecyclerView rvStoreLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreLevel == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_huokuan;
      TextView tvHuokuan = ViewBindings.findChildViewById(rootView, id);
      if (tvHuokuan == null) {
        break missingId;
      }

      id = R.id.tv_redeem_coupon_count;
      TextView tvRedeemCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemCouponCount == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.view_pay_for_other_exist;
      View viewPayForOtherExist = ViewBindings.findChildViewById(rootView, id);
      if (viewPayForOtherExist == null) {
        break missingId;
      }

      id = R.id.order;
      RecyclerView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.service;
      RecyclerView service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.tv_points_count;
      TextView tvPointsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsCount == null) {
        break missingId;
      }

      id = R.id.ll_points_checked;
      LinearLayout llPointsChecked = ViewBindings.findChildViewById(rootView, id);
      if (llPointsChecked == null) {
        break missingId;
      }

      id = R.id.tv_agent_name;
      TextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all twenty-four lookups pass. A different root
      // type throws ClassCastException rather than the missing-view error.
      return new FragmentMineBinding((LinearLayout) rootView, ivPersonalDetail, tvTelmeLix, tvBalance, tvPayFor, tvLocalAccount, tvStorePromotion, tvPoints, tvPointsNotCheck, tvMyAuth, tvWaitPay, scrollView, tvTitle, ivHead, rvStoreLevel, tvCash, tvHuokuan, tvRedeemCouponCount, banner, viewPayForOtherExist, order, service, tvPointsCount, llPointsChecked, tvAgentName);
    }
    // getResourceName gives the full package:type/entry form, so a missing tv_huokuan produces a
    // message ending in id/tv_huokuan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
