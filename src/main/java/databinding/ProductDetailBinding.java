/*
 * Turns the product_detail layout into one object whose final fields reach 47 looked-up views,
 * with the one under toolbar kept as its own nested binding. Control runs from inflate to bind to
 * the constructor. bind searches each id under the root in a fixed order, stops at the first
 * absent one and throws naming it. Otherwise it casts the root to LinearLayout and passes every
 * view positionally. The lookup order, the constructor parameters and the field list line up one
 * to one, and any change to the layout's ids needs all three edited together.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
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
import com.android.solove.yuncang.view.MyMultipleStatusView;
import com.android.solove.yuncang.view.RichTextView;
import com.youth.banner.Banner;
import databinding.ProductDetailToolbarBinding;

/**
 * Holds the product detail screen (its title bar, banner, prices, count-down, spec, store, tags,
 * detail list and bottom buttons) and the community info detail screen (author, title, web or rich
 * text content, products), which share this class. bind fills every field or throws.
 */
public final class ProductDetailBinding implements ViewBinding {
  /**
   * Set from the root passed to bind, cast to LinearLayout there. A product_detail root of another
   * type fails that cast.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * This field is a binding, not a view; the toolbar's own children are reached through it. It is
   * built from the view found under id toolbar.
   */
  @NonNull
  public final ProductDetailToolbarBinding toolbar;

  /**
   * Found under state_layout as the app's MyMultipleStatusView; a view with that id of another
   * class throws ClassCastException in bind.
   */
  @NonNull
  public final MyMultipleStatusView stateLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSeparator;

  @NonNull
  public final TextView tvPriceMax;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvRetailPrice;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final LinearLayout layoutSpec;

  @NonNull
  public final LinearLayout layoutCountDown;

  @NonNull
  public final ImageView ivTimer;

  @NonNull
  public final TextView tvCountDownLabel;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final LinearLayout layoutPointsEvent;

  @NonNull
  public final LinearLayout layoutIxleZo;

  @NonNull
  public final LinearLayout layoutChangeBuy;

  @NonNull
  public final LinearLayout layoutServiceArea;

  @NonNull
  public final ImageView ivStoreIcon;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final TextView tvSaveMaterial;

  /**
   * Typed as plain View, so any kind of view under view_bottom_line satisfies this lookup. It is
   * the only field that accepts any view class.
   */
  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyNow;

  /**
   * Filled from id iv_back_2, so the field name and the resource name differ; search the layout
   * for iv_back_2, not iv_back.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivAction;

  /**
   * Filled from id tv_title_2, not tv_title.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout clAuthor;

  @NonNull
  public final ImageView avatar;

  /**
   * name and price are filled from ids with exactly those names.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout infoPanel;

  @NonNull
  public final FrameLayout container;

  /**
   * A WebView under web_view is required for bind to succeed, so inflating this layout always
   * creates one.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final RichTextView richTextView;

  @NonNull
  public final RecyclerView rvProduct;

  /**
   * The constructor takes 48 positional arguments, the root plus one per lookup in bind. Many
   * share a type (TextView, LinearLayout, ImageView, RecyclerView), so a swap between neighbours
   * compiles silently. The call at the end of bind is the reference order.
   */
  public ProductDetailBinding(@NonNull LinearLayout rootView, @NonNull ProductDetailToolbarBinding toolbar, @NonNull MyMultipleStatusView stateLayout, @NonNull Banner banner, @NonNull TextView tvProductName, @NonNull TextView tvPrice, @NonNull TextView tvPriceSeparator, @NonNull TextView tvPriceMax, @NonNull TextView tvUnit, @NonNull TextView tvRetailPrice, @NonNull TextView tvPoints, @NonNull TextView tvSaleNum, @NonNull TextView tvNotice, @NonNull TextView tvSpec, @NonNull LinearLayout layoutSpec, @NonNull LinearLayout layoutCountDown, @NonNull ImageView ivTimer, @NonNull TextView tvCountDownLabel, @NonNull TextView tvDay, @NonNull TextView tvHour, @NonNull TextView tvMinute, @NonNull TextView tvSecond, @NonNull LinearLayout layoutPointsEvent, @NonNull LinearLayout layoutIxleZo, @NonNull LinearLayout layoutChangeBuy, @NonNull LinearLayout layoutServiceArea, @NonNull ImageView ivStoreIcon, @NonNull TextView tvStoreName, @NonNull RecyclerView rvTags, @NonNull RecyclerView rvDetail, @NonNull TextView tvSaveMaterial, @NonNull View viewBottomLine, @NonNull LinearLayout layoutBottom, @NonNull TextView tvAddCart, @NonNull TextView tvBuy, @NonNull TextView tvBuyNow, @NonNull ImageView ivBack, @NonNull ImageView ivAction, @NonNull TextView tvTitle, @NonNull ConstraintLayout clAuthor, @NonNull ImageView avatar, @NonNull TextView name, @NonNull TextView price, @NonNull LinearLayout infoPanel, @NonNull FrameLayout container, @NonNull WebView webView, @NonNull RichTextView richTextView, @NonNull RecyclerView rvProduct) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.stateLayout = stateLayout;
    this.banner = banner;
    this.tvProductName = tvProductName;
    this.tvPrice = tvPrice;
    this.tvPriceSeparator = tvPriceSeparator;
    this.tvPriceMax = tvPriceMax;
    this.tvUnit = tvUnit;
    this.tvRetailPrice = tvRetailPrice;
    this.tvPoints = tvPoints;
    this.tvSaleNum = tvSaleNum;
    this.tvNotice = tvNotice;
    this.tvSpec = tvSpec;
    this.layoutSpec = layoutSpec;
    this.layoutCountDown = layoutCountDown;
    this.ivTimer = ivTimer;
    this.tvCountDownLabel = tvCountDownLabel;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
    this.layoutPointsEvent = layoutPointsEvent;
    this.layoutIxleZo = layoutIxleZo;
    this.layoutChangeBuy = layoutChangeBuy;
    this.layoutServiceArea = layoutServiceArea;
    this.ivStoreIcon = ivStoreIcon;
    this.tvStoreName = tvStoreName;
    this.rvTags = rvTags;
    this.rvDetail = rvDetail;
    this.tvSaveMaterial = tvSaveMaterial;
    this.viewBottomLine = viewBottomLine;
    this.layoutBottom = layoutBottom;
    this.tvAddCart = tvAddCart;
    this.tvBuy = tvBuy;
    this.tvBuyNow = tvBuyNow;
    this.ivBack = ivBack;
    this.ivAction = ivAction;
    this.tvTitle = tvTitle;
    this.clAuthor = clAuthor;
    this.avatar = avatar;
    this.name = name;
    this.price = price;
    this.infoPanel = infoPanel;
    this.container = container;
    this.webView = webView;
    this.richTextView = richTextView;
    this.rvProduct = rvProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied until a container sets its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The whole tree, including the WebView and both RecyclerViews, is built here before any
    // lookup, and bind then walks it.
    View root = inflater.inflate(R.layout.product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    // Each lookup repeats the same shape: set id, search, break if null. When a break fires, the
    // id set just before it is the one reported.
    missingId: {
      id = R.id.toolbar;
      // Found as a plain View because it is passed to another binding rather than stored directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ProductDetailToolbarBinding.bind runs before state_layout or any later id is checked, so
      // whatever it does with a bad toolbar subtree happens first.
      ProductDetailToolbarBinding binding_toolbar = ProductDetailToolbarBinding.bind(toolbar);

      id = R.id.state_layout;
      // Searched among all descendants of the root, not only its direct children.
      MyMultipleStatusView stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // If tv_price is absent, id holds tv_price when the break fires. The message then ends with
      // id/tv_price, and the 41 ids after it are never searched.
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_separator;
      TextView tvPriceSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSeparator == null) {
        break missingId;
      }

      id = R.id.tv_price_max;
      TextView tvPriceMax = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMax == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_retail_price;
      TextView tvRetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailPrice == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      TextView tvSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.layout_spec;
      LinearLayout layoutSpec = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpec == null) {
        break missingId;
      }

      // The count-down group and its five child views (timer image, label, day, hour, minute) plus
      // tv_second are all required, whether or not the screen shows a count-down.
      id = R.id.layout_count_down;
      LinearLayout layoutCountDown = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountDown == null) {
        break missingId;
      }

      id = R.id.iv_timer;
      ImageView ivTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivTimer == null) {
        break missingId;
      }

      id = R.id.tv_count_down_label;
      TextView tvCountDownLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownLabel == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.layout_points_event;
      LinearLayout layoutPointsEvent = ViewBindings.findChildViewById(rootView, id);
      if (layoutPointsEvent == null) {
        break missingId;
      }

      // The odd id layout_ixle_zo is used as it stands and must exist in product_detail.
      id = R.id.layout_ixle_zo;
      LinearLayout layoutIxleZo = ViewBindings.findChildViewById(rootView, id);
      if (layoutIxleZo == null) {
        break missingId;
      }

      id = R.id.layout_change_buy;
      LinearLayout layoutChangeBuy = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeBuy == null) {
        break missingId;
      }

      id = R.id.layout_service_area;
      LinearLayout layoutServiceArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceArea == null) {
        break missingId;
      }

      id = R.id.iv_store_icon;
      ImageView ivStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreIcon == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      // Reached only when every earlier lookup, including the nested toolbar bind, has succeeded.
      id = R.id.tv_save_material;
      TextView tvSaveMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveMaterial == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.tv_add_cart;
      TextView tvAddCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCart == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      TextView tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }

      // The two suffixed ids start here: iv_back_2 and, below, tv_title_2.
      id = R.id.iv_back_2;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_action;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // From here on, the lookups fill the author, info and content fields; they are required by
      // the same rule as the product fields above.
      id = R.id.cl_author;
      ConstraintLayout clAuthor = ViewBindings.findChildViewById(rootView, id);
      if (clAuthor == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.info_panel;
      LinearLayout infoPanel = ViewBindings.findChildViewById(rootView, id);
      if (infoPanel == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // RichTextView is the app's own view class, so a plain TextView under rich_text_view would
      // throw ClassCastException here.
      id = R.id.rich_text_view;
      RichTextView richTextView = ViewBindings.findChildViewById(rootView, id);
      if (richTextView == null) {
        break missingId;
      }

      // This is the last lookup, so only after it can the root cast and constructor call run.
      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      // The argument order matches the lookup order and the constructor's parameter order; the
      // toolbar argument is the nested binding, not the raw view.
      return new ProductDetailBinding((LinearLayout) rootView, binding_toolbar, stateLayout, banner, tvProductName, tvPrice, tvPriceSeparator, tvPriceMax, tvUnit, tvRetailPrice, tvPoints, tvSaleNum, tvNotice, tvSpec, layoutSpec, layoutCountDown, ivTimer, tvCountDownLabel, tvDay, tvHour, tvMinute, tvSecond, layoutPointsEvent, layoutIxleZo, layoutChangeBuy, layoutServiceArea, ivStoreIcon, tvStoreName, rvTags, rvDetail, tvSaveMaterial, viewBottomLine, layoutBottom, tvAddCart, tvBuy, tvBuyNow, ivBack, ivAction, tvTitle, clAuthor, avatar, name, price, infoPanel, container, webView, richTextView, rvProduct);
    }
    // getResourceName gives a "package:id/name" string. For example, a missing iv_action yields a
    // message ending in id/iv_action.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
