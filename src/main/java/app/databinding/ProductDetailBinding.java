/*
 * Binds the cross_product_detail layout. Its views include back and share images, a Banner from
 * com.youth.banner, price and tax texts, two recycler views for tags and descriptions, several
 * constraint layout sections, a countdown of four text views and a buy text. The two inflate
 * methods differ only in parent handling, and both end in bind. bind checks twenty-one ids in the
 * same order as the fields and returns a binding only when all are present. There is no nested
 * binding here; every field is a view found under the root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.solove.yuncang.R;
import com.youth.banner.Banner;

/**
 * Holds the cross-border product detail screen: back and share, banner, name, price and tax,
 * warehouse, expiry date, tags, spec, description list, the coming-soon panel with its day, hour,
 * minute and second countdown, and the buy button. bind fills every field or throws.
 */
public final class ProductDetailBinding implements ViewBinding {
  /**
   * The root is the inflated view itself, cast to LinearLayout in bind. getRoot returns it with
   * that narrower type, which ViewBinding's View-returning getRoot allows.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * findChildViewById's generic result is assigned straight to this Banner type, so a view of
   * another class under R.id.banner would fail with ClassCastException in bind. The same holds for
   * every typed field.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView tvTaxPrice;

  @NonNull
  public final TextView tvTaxRule;

  @NonNull
  public final TextView warehouseName;

  @NonNull
  public final TextView expiryDate;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final ConstraintLayout clSelectSpecs;

  @NonNull
  public final TextView specText;

  @NonNull
  public final ConstraintLayout clOther;

  @NonNull
  public final RecyclerView describeList;

  /**
   * Required like every other field: bind fails if cl_coming_soon or any of the four coming_ texts
   * is absent from the layout.
   */
  @NonNull
  public final ConstraintLayout clComingSoon;

  @NonNull
  public final TextView comingDay;

  @NonNull
  public final TextView comingHour;

  @NonNull
  public final TextView comingMinute;

  @NonNull
  public final TextView comingSecond;

  @NonNull
  public final TextView tvBuy;

  /**
   * Takes all twenty-two views positionally. Many share the TextView type, so swapping two
   * arguments still compiles and only shows up on screen; bind passes them in field order.
   */
  public ProductDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull ImageView shareButton, @NonNull ConstraintLayout clMain, @NonNull Banner banner, @NonNull TextView goodsName, @NonNull TextView priceText, @NonNull TextView tvTaxPrice, @NonNull TextView tvTaxRule, @NonNull TextView warehouseName, @NonNull TextView expiryDate, @NonNull RecyclerView tagList, @NonNull ConstraintLayout clSelectSpecs, @NonNull TextView specText, @NonNull ConstraintLayout clOther, @NonNull RecyclerView describeList, @NonNull ConstraintLayout clComingSoon, @NonNull TextView comingDay, @NonNull TextView comingHour, @NonNull TextView comingMinute, @NonNull TextView comingSecond, @NonNull TextView tvBuy) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.clMain = clMain;
    this.banner = banner;
    this.goodsName = goodsName;
    this.priceText = priceText;
    this.tvTaxPrice = tvTaxPrice;
    this.tvTaxRule = tvTaxRule;
    this.warehouseName = warehouseName;
    this.expiryDate = expiryDate;
    this.tagList = tagList;
    this.clSelectSpecs = clSelectSpecs;
    this.specText = specText;
    this.clOther = clOther;
    this.describeList = describeList;
    this.clComingSoon = clComingSoon;
    this.comingDay = comingDay;
    this.comingHour = comingHour;
    this.comingMinute = comingMinute;
    this.comingSecond = comingSecond;
    this.tvBuy = tvBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, giving a detached root whose layout params come from
   * no parent.
   */
  @NonNull
  public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the result is the layout's own root for bind. Attaching is done
    // below only when asked, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.cross_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does not attach or change views. It can bind any LinearLayout root that already holds these
   * twenty-one ids.
   */
  @NonNull
  public static ProductDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // Example: with spec_text absent, the first twelve lookups pass, id is left at R.id.spec_text,
    // and the remaining eight, through tv_buy, are never checked.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_tax_price;
      TextView tvTaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxPrice == null) {
        break missingId;
      }

      id = R.id.tv_tax_rule;
      TextView tvTaxRule = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxRule == null) {
        break missingId;
      }

      id = R.id.warehouse_name;
      TextView warehouseName = ViewBindings.findChildViewById(rootView, id);
      if (warehouseName == null) {
        break missingId;
      }

      id = R.id.expiry_date;
      TextView expiryDate = ViewBindings.findChildViewById(rootView, id);
      if (expiryDate == null) {
        break missingId;
      }

      id = R.id.tag_list;
      RecyclerView tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      id = R.id.cl_select_specs;
      ConstraintLayout clSelectSpecs = ViewBindings.findChildViewById(rootView, id);
      if (clSelectSpecs == null) {
        break missingId;
      }

      id = R.id.spec_text;
      TextView specText = ViewBindings.findChildViewById(rootView, id);
      if (specText == null) {
        break missingId;
      }

      id = R.id.cl_other;
      ConstraintLayout clOther = ViewBindings.findChildViewById(rootView, id);
      if (clOther == null) {
        break missingId;
      }

      id = R.id.describe_list;
      RecyclerView describeList = ViewBindings.findChildViewById(rootView, id);
      if (describeList == null) {
        break missingId;
      }

      id = R.id.cl_coming_soon;
      ConstraintLayout clComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (clComingSoon == null) {
        break missingId;
      }

      id = R.id.coming_day;
      TextView comingDay = ViewBindings.findChildViewById(rootView, id);
      if (comingDay == null) {
        break missingId;
      }

      id = R.id.coming_hour;
      TextView comingHour = ViewBindings.findChildViewById(rootView, id);
      if (comingHour == null) {
        break missingId;
      }

      id = R.id.coming_minute;
      TextView comingMinute = ViewBindings.findChildViewById(rootView, id);
      if (comingMinute == null) {
        break missingId;
      }

      id = R.id.coming_second;
      TextView comingSecond = ViewBindings.findChildViewById(rootView, id);
      if (comingSecond == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      // Every lookup passed; the cast of the root here is the last step that can fail.
      return new ProductDetailBinding((LinearLayout) rootView, backButton, shareButton, clMain, banner, goodsName, priceText, tvTaxPrice, tvTaxRule, warehouseName, expiryDate, tagList, clSelectSpecs, specText, clOther, describeList, clComingSoon, comingDay, comingHour, comingMinute, comingSecond, tvBuy);
    }
    // getResourceName gives the full package:type/entry name of the failing id. The same lookup
    // would throw Resources.NotFoundException for an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than a null being returned, so callers hit it at bind time
    // instead of finding a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
