/*
 * Collects the views of the points goods detail layout into final fields for the code that fills
 * that screen. inflate builds R.layout.activity_points_goods_detail and passes the root to bind.
 * bind finds each required id under it in a fixed order, starting with the toolbar wrapped in a
 * LayoutTitleCancelBinding. Only when every lookup succeeds does bind call the constructor; the
 * first missing id ends the search and is reported by name.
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
import databinding.LayoutTitleCancelBinding;
import com.classic.common.MultipleStatusView;
import com.youth.banner.Banner;

/**
 * Holds the points goods detail: banner, name, price, stock, limits, description, pictures and the
 * buy button. bind fills every field or throws.
 */
public final class ActivityPointsGoodsDetailBinding implements ViewBinding {
  /**
   * Cast from the view handed to bind, so that view has to be a LinearLayout or the cast throws.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same MultipleStatusView type the other screens call statusLayout, here bound from the id
   * error_view.
   */
  @NonNull
  public final MultipleStatusView errorView;

  /**
   * A Banner from the com.youth.banner library; nothing here gives it data, which the code holding
   * the binding must supply.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvLimitCount;

  @NonNull
  public final TextView tvLimitLevelTip;

  @NonNull
  public final TextView tvDesc;

  /**
   * A second list besides the banner; its adapter is likewise left to the binding's owner.
   */
  @NonNull
  public final RecyclerView rvProductImg;

  @NonNull
  public final TextView btnBuy;

  /**
   * A LayoutTitleCancelBinding, a different nested binding from the back-title one the other
   * screens use, built from the view with id toolbar.
   */
  @NonNull
  public final LayoutTitleCancelBinding toolbar;

  /**
   * Assigns each argument with no checks; only bind's lookups make sure none is null.
   */
  public ActivityPointsGoodsDetailBinding(@NonNull LinearLayout rootView, @NonNull MultipleStatusView errorView, @NonNull Banner banner, @NonNull TextView tvGoodsName, @NonNull TextView tvProductName, @NonNull TextView tvUnit, @NonNull TextView tvMarketPrice, @NonNull TextView tvStock, @NonNull TextView tvLimitCount, @NonNull TextView tvLimitLevelTip, @NonNull TextView tvDesc, @NonNull RecyclerView rvProductImg, @NonNull TextView btnBuy, @NonNull LayoutTitleCancelBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.errorView = errorView;
    this.banner = banner;
    this.tvGoodsName = tvGoodsName;
    this.tvProductName = tvProductName;
    this.tvUnit = tvUnit;
    this.tvMarketPrice = tvMarketPrice;
    this.tvStock = tvStock;
    this.tvLimitCount = tvLimitCount;
    this.tvLimitLevelTip = tvLimitLevelTip;
    this.tvDesc = tvDesc;
    this.rvProductImg = rvProductImg;
    this.btnBuy = btnBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater; attaching is done by hand afterwards,
   * and a true attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static ActivityPointsGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_points_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids from toolbar to btn_buy; if, say, tv_stock and btn_buy are both missing, only
   * tv_stock is named, since the search stops at the first gap.
   */
  @NonNull
  public static ActivityPointsGoodsDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.toolbar;
      // Searches only below rootView, so an id on rootView itself is not found.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutTitleCancelBinding binding_toolbar = LayoutTitleCancelBinding.bind(toolbar);

      id = R.id.error_view;
      MultipleStatusView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      TextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_limit_count;
      TextView tvLimitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitCount == null) {
        break missingId;
      }

      id = R.id.tv_limit_level_tip;
      TextView tvLimitLevelTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitLevelTip == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.rv_product_img;
      RecyclerView rvProductImg = ViewBindings.findChildViewById(rootView, id);
      if (rvProductImg == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      TextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      // The cast runs only after all thirteen lookups pass.
      return new ActivityPointsGoodsDetailBinding((LinearLayout) rootView, errorView, banner, tvGoodsName, tvProductName, tvUnit, tvMarketPrice, tvStock, tvLimitCount, tvLimitLevelTip, tvDesc, rvProductImg, btnBuy, binding_toolbar);
    }
    // id holds the failed lookup's id, which getResourceName renders as package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
