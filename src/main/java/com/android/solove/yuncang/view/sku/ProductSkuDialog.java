/*
 * Drives a bottom-anchored dialog in which the user picks a product SKU and a quantity, then adds
 * it to the cart, buys it or confirms a spec change. The call order is fixed: the constructor
 * stores context and mode, builder() inflates the binding and wires listeners, setData() attaches
 * the SkuCallback and loads the product, and show() displays it. Selection events from
 * binding.skuView update the price, image, stock and quantity texts, and setType() re-evaluates
 * which action buttons are shown. Button presses are validated against selectedSku and its stock
 * before being forwarded to SkuCallback.
 */
package com.android.solove.yuncang.view.sku;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.entity.product.sku.SkuAttribute;
import com.android.solove.yuncang.entity.product.sku.SkuBean;
import com.android.solove.yuncang.entity.product.sku.SkuProduct;
import com.android.solove.yuncang.ui.buycar.NumberInputDialog;
import com.android.solove.yuncang.ui.login.LoginActivity;
import com.android.solove.yuncang.utils.BaseUtil;
import com.android.solove.yuncang.utils.ToastUtil;
import com.android.solove.yuncang.utils.VisitorUtils;
import com.android.solove.yuncang.utils.feature.ProductUtil;
import com.android.solove.yuncang.utils.image.GlideImageEngine;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;

import java.util.List;

import databinding.DialogProductSkuBinding;

import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.ImageEngine;

/**
 * 商品SKU对话框
 */
public class ProductSkuDialog implements View.OnClickListener {

  /**
   * 预售商品
   */
  public static final int TYPE_COMING_SOON = -1;
  /**
   * 无货商品
   */
  public static final int TYPE_NO_STOCK = -2;
  /**
   * 只能零售商品
   */
  public static final int TYPE_ONLY_RETAIL = -3;
  /**
   * 加入购物车
   */
  public static final int TYPE_ADD_CART = 1;
  /**
   * 立即购买
   */
  public static final int TYPE_BUY_NOW = 2;
  /**
   * 加入购物车 & 立即购买
   */
  public static final int TYPE_TWO_BUTTON = 3;
  /**
   * 选择规格
   */
  public static final int TYPE_SPEC_UPDATE = 4;

  /**
   * 加入购物车
   */
  public static final int BTN_ADD_CART = 1;
  /**
   * 立即购买
   */
  public static final int BTN_BUY_NOW = 2;
  /**
   * 确认
   */
  public static final int BTN_SUBMIT = 3;

  /**
   * Used for image loading, for building the Dialog and for the activity-alive checks that guard
   * show() and dismiss().
   */
  private Context context;

  /**
   * 购买按钮样式
   */
  private int type;

  /**
   * These are the default single-button style, applied by showOneButtonStatus;
   * setSubmitBtnBackground replaces the background and switches the text color to black.
   */
  private int submitBtnBackgroundResId = R.drawable.btn_corner63_ada;
  private int submitBtnTextColorResId = R.color.white;
  /**
   * Applied only when the single button is in TYPE_BUY_NOW mode; setSubmitBtnText updates both
   * this field and the visible button.
   */
  private String submitBtnText = "立即购买";

  private SkuProduct product;
  /**
   * Holds a pattern with one %s slot for the stock count; setData assigns it before refreshData
   * formats any stock text.
   */
  private String stockQuantityFormat;
  /**
   * True once at least one attribute has a value. getSelectedText recomputes it, and the SKU
   * callbacks and updateSkuData also set it directly.
   */
  public boolean haveSelected;

  private Dialog dialog;
  private DialogProductSkuBinding binding;
  private SkuCallback skuCallback;

  /**
   * Holds the full SKU matched by skuView. It stays null until every attribute is chosen and is
   * cleared whenever one is unselected; purchase and quantity actions refuse to run while it is
   * null.
   */
  private SkuBean selectedSku;

  /**
   * Created lazily on the first quantity tap and reused afterwards; dismiss() closes it along with
   * the main dialog.
   */
  private NumberInputDialog numberDialog;

  private final ImageEngine imageEngine = new GlideImageEngine();

  /**
   * Only stores its arguments; builder() must run before any method that touches binding.
   */
  public ProductSkuDialog(Context context, int type) {
    this.context = context;
    this.type = type;
  }

  public boolean isHaveSelect() {
    return haveSelected;
  }

  /**
   * Joins each attribute's value, or its key when the value is empty, with spaces. For example,
   * Color=Red and an empty Size give "Red Size" with haveSelected true. When the list is null it
   * returns null and leaves haveSelected unchanged.
   */
  private String getSelectedText() {
    String tagText = null;
    List<SkuAttribute> list = binding.skuView.getSelectedAttributeList();
    if (list != null) {
      StringBuilder text = new StringBuilder();
      // Reset before the loop so that a list with no chosen values ends with haveSelected false.
      setHaveSelect(false);
      for (int i = 0, len = list.size(); i < len; i++) {
        SkuAttribute model = list.get(i);
        if (i != 0) {
          text.append(" ");
        }
        if (!TextUtils.isEmpty(model.getValue())) {
          text.append(model.getValue());
          setHaveSelect(true);
        } else {
          text.append(model.getKey());
        }
      }
      tagText = text.toString();
    }
    return tagText;
  }

  private void initListener() {
    binding.skuView.setOnSkuListener(new OnSkuListener() {
      @Override
      public void onAttrSelected(SkuAttribute skuAttribute) {
        // The callback receives the raw text; the "已选"/"请选择" prefix is added afterwards for
        // display only.
        String text = getSelectedText();
        fireOnSelectSpecString(text);
        if (isHaveSelect()) {
          text = "已选: " + text;
        } else {
          text = "请选择: " + text;
          // With nothing selected, the price falls back to a single value or a min–max range. On a
          // partial selection the price shown earlier is kept.
          if (product.getMinLevelPrice() == product.getMaxLevelPrice()) {
            binding.priceText.setText(ProductUtil.getMoneyShowWithoutUnitTrimZero(product.getMinLevelPrice()));
          } else {
            binding.priceText.setText(
                ProductUtil.getMoneyRangeShowWithoutUnitTrimZero(product.getMinLevelPrice(), product.getMaxLevelPrice()));
          }
        }
        binding.selectedText.setText(text);
        binding.quantityView.setText("1");
        // If no complete SKU is set, this disables both the plus and minus buttons.
        updateQuantityOperatorStatus(1);
      }

      @Override
      public void onAttrUnselected(SkuAttribute skuAttribute) {
        // Dropping any attribute invalidates the full match, so purchase buttons reject until a
        // complete choice is made again.
        selectedSku = null;
        if (product == null) {
          return;
        }
        // Restores the product-level image and stock, since the SKU-specific ones no longer apply.
        Glide.with(context)
            .load(product.getProductImageUrl())
            .error(R.drawable._destroy_bg200)
            .into(binding.productImage);


        if (product.isStockShowFlag()) {
          binding.stockText.setVisibility(View.VISIBLE);
          binding.stockText.setText(String.format(stockQuantityFormat, product.getStockQuantity()));
        } else {
          binding.stockText.setVisibility(View.GONE);
        }

        String text = getSelectedText();
        fireOnSelectSpecString(text);
        if (isHaveSelect()) {
          text = "已选: " + text;
        } else {
          text = "请选择: " + text;
          if (product.getMinLevelPrice() == product.getMaxLevelPrice()) {
            binding.priceText.setText(ProductUtil.getMoneyShowWithoutUnitTrimZero(product.getMinLevelPrice()));
          } else {
            binding.priceText.setText(
                ProductUtil.getMoneyRangeShowWithoutUnitTrimZero(product.getMinLevelPrice(), product.getMaxLevelPrice()));
          }
        }
        binding.selectedText.setText(text);
        binding.quantityView.setText("1");
        updateQuantityOperatorStatus(1);
      }

      @Override
      public void onSkuSelected(SkuBean skuBean) {
        // A null match is ignored, so the previous selection and texts remain.
        if (skuBean == null) {
          return;
        }
        selectedSku = skuBean;
        Glide.with(context)
            .load(selectedSku.getImageUrl())
            .error(R.drawable._destroy_bg200)
            .into(binding.productImage);

        List<SkuAttribute> list = selectedSku.getAttributes();
        StringBuilder text = new StringBuilder();
        // A complete SKU has every attribute chosen, so only values are joined here, with no key
        // fallback.
        for (int i = 0; i < list.size(); i++) {
          if (i != 0) {
            text.append(" ");
          }
          text.append(list.get(i).getValue());
        }

        binding.selectedText.setText("已选: " + text.toString());
        setHaveSelect(true);
        binding.priceText.setText(ProductUtil.getMoneyShowWithoutUnitTrimZero(skuBean.getLevelPrice()));

        fireOnSelectSpecString(text.toString());
        fireOnSkuSelect(skuBean);

        // This changes only the text; stockText visibility stays as updateSkuData set it from
        // isStockShowFlag.
        binding.stockText.setText(String.format(stockQuantityFormat, selectedSku.getStockNum()));
        // Quantity starts at 1, or at 0 for an empty SKU, which pressedBtn rejects.
        if (skuBean.getStockNum() >= 1) {
          binding.quantityView.setText("1");
          updateQuantityOperatorStatus(1);
        } else {
          binding.quantityView.setText("0");
          updateQuantityOperatorStatus(0);
        }
        // An empty SKU greys out both action buttons. Otherwise setType re-runs with the current
        // type, so buttons greyed by an earlier empty SKU become active again.
        if (skuBean.getStockNum() <= 0) {
          showOutOfStockStatus();
        } else {
          setType(type);
        }
      }
    });

    // Every control routes to onClick, which tells them apart by view identity.
    binding.closeBtn.setOnClickListener(this);
    binding.minusBtn.setOnClickListener(this);
    binding.plusBtn.setOnClickListener(this);
    binding.quantityView.setOnClickListener(this);

    binding.addCartBtn.setOnClickListener(this);
    binding.buyNowBtn.setOnClickListener(this);
    binding.submitBtn.setOnClickListener(this);
  }

  /**
   * Runs inside builder(), before any product is set, so setType only stores the type at this
   * point.
   */
  private void initView(int type) {
    setType(type);
  }

  /**
   * Requires product to be non-null with at least one default attribute, because the prompt reads
   * getDefaultAttrs().get(0).
   */
  private void updateSkuData() {
    if (product.getMinLevelPrice() == product.getMaxLevelPrice()) {
      binding.priceText.setText(ProductUtil.getMoneyShowWithoutUnitTrimZero(product.getMinLevelPrice()));
    } else {
      binding.priceText.setText(
          ProductUtil.getMoneyRangeShowWithoutUnitTrimZero(product.getMinLevelPrice(), product.getMaxLevelPrice()));
    }
    Glide.with(context)
        .load(product.getProductImageUrl())
        .error(R.drawable._destroy_bg200)
        .into(binding.productImage);
    binding.productImage.setOnClickListener(this);

    binding.quantityView.setText("1");

    if (product.isStockShowFlag()) {
      binding.stockText.setVisibility(View.VISIBLE);
      binding.stockText.setText(String.format(stockQuantityFormat, product.getStockQuantity()));
    } else {
      binding.stockText.setVisibility(View.GONE);
    }
    binding.selectedText.setText(("请选择：" + product.getDefaultAttrs().get(0).getKey()));
    setHaveSelect(false);
    // Listeners hear the reset before skuView receives the new SKU list.
    fireUnSelect();

    binding.skuView.setSkuList(product.getSkus(), product.getDefaultAttrs());
  }

  private void fireOnSelectSpecString(String spec) {
    if (skuCallback != null) {
      skuCallback.onSelect(spec);
    }
  }

  private void fireOnSkuSelect(SkuBean skuBean) {
    if (skuCallback != null) {
      skuCallback.onSkuSelect(skuBean);
    }
  }

  private void fireUnSelect() {
    if (skuCallback != null) {
      skuCallback.onUnSelect();
    }
  }

  /**
   * Dispatches by type. TYPE_ADD_CART and TYPE_SPEC_UPDATE dismiss before calling back,
   * TYPE_BUY_NOW keeps the dialog open, and any other type does nothing.
   */
  private void fireConfirm(SkuBean skuBean, String quantity) {
    if (skuCallback != null) {
      if (type == TYPE_ADD_CART) {
        dismiss();
        skuCallback.onAddShopCar(skuBean, quantity);
      } else if (type == TYPE_BUY_NOW) {
        skuCallback.onBuyNow(skuBean, quantity);
      } else if (type == TYPE_SPEC_UPDATE) {
        dismiss();
        skuCallback.onSpecUpdate(skuBean, quantity);
      }
    }
  }

  private void fireAddShopCar(SkuBean skuBean, String quantity) {
    if (skuCallback != null) {
      skuCallback.onAddShopCar(skuBean, quantity);
    }
  }

  private void fireBuyNow(SkuBean skuBean, String quantity) {
    if (skuCallback != null) {
      skuCallback.onBuyNow(skuBean, quantity);
    }
  }

  /**
   * Stores the callback and stock pattern, then loads the product with the type already held, so
   * the mode given to the constructor is kept.
   */
  public void setData(SkuProduct skuProduct, SkuCallback callback) {
    this.skuCallback = callback;
    String format = "库存%s";
    this.stockQuantityFormat = format;
    refreshData(skuProduct, type);
  }

  public void refreshData(SkuProduct skuProduct, int type) {
    // A null product only shows a toast; the previously loaded product and UI stay as they were.
    if (skuProduct == null) {
      ToastUtil.showShort("SKU 数据为空, 请检查后台配置");
      return;
    }
    this.product = skuProduct;
    // Cleared before setType so that button availability is judged on product-level stock.
    this.selectedSku = null;
    updateSkuData();
    setType(type);
  }

  // 立即购买
  private void pressedBuyNow() {
    pressedBtn(BTN_BUY_NOW);
  }

  private void pressedAddShopCar() {
    pressedBtn(BTN_ADD_CART);
  }

  // 确认按钮
  private void pressedSubmit() {
    pressedBtn(BTN_SUBMIT);
  }

  /**
   * Checks run in order: a full SKU exists, the text is non-empty and not "0", and the number lies
   * between 1 and the SKU stock. With stock 5, "6" is rejected; "00" passes the text check but
   * fails quantity <= 0.
   */
  private void pressedBtn(int btn) {
    // 没有选择商品时, 不响应事件
    if (selectedSku == null) {
      ToastUtil.showShort("请先选择要购买的商品");
      return;
    }
    String quantityText = binding.quantityView.getText().toString().trim();

    // 购买数量为空, 不响应事件
    if (TextUtils.isEmpty(quantityText) || quantityText.equals("0")) {
      ToastUtil.showShort("购买数量需大于 0");
      return;
    }

    int quantity = Integer.parseInt(quantityText);

    if (quantity <= 0 || quantity > selectedSku.getStockNum()) {
      ToastUtil.showShort("商品数量超出库存，请修改数量");
      return;
    }

    // Add-to-cart dismisses after the callback and buy-now leaves the dialog open. Submit defers
    // to fireConfirm, whose behavior depends on type.
    switch (btn) {

      case BTN_ADD_CART:
        fireAddShopCar(selectedSku, quantityText);
        dismiss();
        break;

      case BTN_BUY_NOW:
        fireBuyNow(selectedSku, quantityText);
        break;

      case BTN_SUBMIT:
        fireConfirm(selectedSku, quantityText);
        break;
    }

  }

  // 减少
  private void pressedQuantityMinus() {
    // The quantity floor is 1; at 1 this shows a toast and leaves the field and buttons untouched.
    String quantityText = binding.quantityView.getText().toString();
    if (TextUtils.isEmpty(quantityText) || selectedSku == null) {
      ToastUtil.showShort("请先选择要购买的商品");
      return;
    }

    int quantity = Integer.parseInt(quantityText);
    if (quantity > 1) {
      --quantity;
      quantityText = String.valueOf(quantity);
      binding.quantityView.setText(quantityText);
    } else {
      ToastUtil.showShort("该宝贝不能减少了哦");
      return;
    }
    updateQuantityOperatorStatus(quantity);
  }

  // 加号
  private void pressedQuantityPlus() {
    String quantityText = binding.quantityView.getText().toString();
    if (TextUtils.isEmpty(quantityText) || selectedSku == null) {
      ToastUtil.showShort("请先选择要购买的商品");
      return;
    }
    int quantity = Integer.parseInt(quantityText);

    // 结算数量, 并实际库存 取最小值
    if (quantity < selectedSku.getStockNum() && quantity < 999) {
      ++quantity;
      quantityText = String.valueOf(quantity);
      binding.quantityView.setText(quantityText);
    } else {
      ToastUtil.showShort("超过最大可购数量");
      return;
    }

    updateQuantityOperatorStatus(quantity);
  }

  /**
   * Decides the action buttons. A new-user product forces a single buy-now button whose enabled
   * state follows getNewAllowBuy. An exchange product shows the disabled pair. TYPE_SPEC_UPDATE
   * shows a single confirm. Any other type needs stock and may be downgraded to coming-soon or
   * retail-only. Downgrades overwrite this.type, so later calls that pass this.type keep them.
   */
  public void setType(int type) {
    this.type = type;
    if (product == null) {
      return;
    }
    // 新人首单商品
    if (ProductUtil.isProductDetailTypeNewUser(product.getProductDetailType())) {
      this.type = TYPE_BUY_NOW;
      showOneButtonStatus(this.type);
      if (product.getNewAllowBuy() != null) {
        binding.submitBtn.setOnClickListener(this);
        binding.submitBtn.setEnabled(product.getNewAllowBuy());
        binding.submitBtn.setAlpha(product.getNewAllowBuy() ? 1.0f : 0.5f);
      }
      return;
    }

    // 兑换商品
    if (ProductUtil.isProductDetailTypeChange(product.getProductDetailType())) {
      showOutOfStockStatus();
      return;
    }

    if (type == TYPE_SPEC_UPDATE) {
      showOneButtonStatus(type);
    } else {
      // With no SKU chosen, positive product stock is enough; once a SKU is chosen, its own stock
      // must be positive.
      if (selectedSku != null || product.getStockQuantity() > 0) {
        if (selectedSku == null || selectedSku.getStockNum() > 0) {

          if (this.type == TYPE_TWO_BUTTON && product.getStatus() == 2) {
            // 预售商品
            this.type = TYPE_COMING_SOON;
          }
          // Checked after the status test, so retail-only overrides coming-soon.
          if (product.getAllowBuy() != null && !product.getAllowBuy()) {
            // 只能零售
            this.type = TYPE_ONLY_RETAIL;
          }

          switch (this.type) {
            case TYPE_COMING_SOON:
              showComingSoonStatus();
              break;
            case TYPE_ONLY_RETAIL:
              showRetailOnlyStatus();
              break;
            case TYPE_TWO_BUTTON:
              showTwoButtonStatus();
              break;
            default:
              showOneButtonStatus(this.type);
              break;
          }
        } else {
          showOutOfStockStatus();
        }
      } else {
        showOutOfStockStatus();
      }
    }
  }

  /**
   * With stock 5: quantity 1 enables only plus, 5 enables only minus, and 3 enables both. The
   * quantity <= 1 branch comes first, so with stock 1 plus stays enabled and pressing it shows the
   * limit toast.
   */
  private void updateQuantityOperatorStatus(int quantity) {
    if (product == null || selectedSku == null) {
      binding.minusBtn.setEnabled(false);
      binding.plusBtn.setEnabled(false);
      return;
    }
    // 新人首单
    if (ProductUtil.isProductDetailTypeNewUser(product.getProductDetailType())) {
      binding.minusBtn.setEnabled(false);
      binding.plusBtn.setEnabled(false);
      return;
    }
    if (quantity <= 1) {
      binding.minusBtn.setEnabled(false);
      binding.plusBtn.setEnabled(true);
    } else if (quantity >= selectedSku.getStockNum()) {
      binding.minusBtn.setEnabled(true);
      binding.plusBtn.setEnabled(false);
    } else {
      binding.minusBtn.setEnabled(true);
      binding.plusBtn.setEnabled(true);
    }
  }

  /**
   * Does nothing once the host activity is no longer alive; otherwise it also closes the number
   * input dialog if one was created.
   */
  public void dismiss() {
    if (dialog != null && ActivityUtils.isActivityAlive(context)) {
      dialog.dismiss();
      if (numberDialog != null) numberDialog.dismiss2();
    }
  }

  public void show() {
    if (dialog != null && ActivityUtils.isActivityAlive(context)) {
      dialog.show();
    }
  }

  /**
   * Re-applies the configurable style and re-enables the button, undoing the retail-only look and
   * a null listener. Statuses other than the three listed leave the text unchanged.
   */
  private void showOneButtonStatus(int status) {
    binding.actionLayout.setVisibility(View.GONE);
    binding.submitBtn.setVisibility(View.VISIBLE);
    binding.submitBtn.setBackgroundResource(submitBtnBackgroundResId);
    binding.submitBtn.setTextColor(BaseUtil.getColor(submitBtnTextColorResId));
    binding.submitBtn.setAlpha(1f);
    binding.submitBtn.setEnabled(true);
    binding.submitBtn.setOnClickListener(this);

    if (status == TYPE_ADD_CART) {
      binding.submitBtn.setText("加入购物车");
    } else if (status == TYPE_BUY_NOW) {
      binding.submitBtn.setText(submitBtnText);
    } else if (status == TYPE_SPEC_UPDATE) {
      binding.submitBtn.setText("确定");
    }
  }

  private void showTwoButtonStatus() {
    binding.actionLayout.setVisibility(View.VISIBLE);
    binding.addCartBtn.setEnabled(true);
    binding.addCartBtn.setAlpha(1f);
    binding.addCartBtn.setBackgroundResource(R.drawable.btn_corner_left4_20_white);
    binding.buyNowBtn.setEnabled(true);
    binding.buyNowBtn.setAlpha(1f);
    binding.submitBtn.setVisibility(View.GONE);
  }

  /**
   * Hides the single button and greys out both buttons of the pair.
   */
  private void showOutOfStockStatus() {
    binding.actionLayout.setVisibility(View.VISIBLE);
    binding.addCartBtn.setEnabled(false);
    binding.addCartBtn.setAlpha(0.5f);
    binding.buyNowBtn.setEnabled(false);
    binding.buyNowBtn.setAlpha(0.5f);
    binding.submitBtn.setVisibility(View.GONE);
  }

  private void showComingSoonStatus() {
    binding.actionLayout.setVisibility(View.VISIBLE);
    binding.addCartBtn.setEnabled(true);
    binding.addCartBtn.setAlpha(1f);
    binding.addCartBtn.setBackgroundResource(R.drawable.btn_corner8_rdl);
    binding.buyNowBtn.setEnabled(false);
    binding.buyNowBtn.setAlpha(0.5f);
    binding.submitBtn.setVisibility(View.GONE);
  }

  /**
   * Removes the click listener, so the button stays inert until showOneButtonStatus or the
   * new-user branch sets it again.
   */
  private void showRetailOnlyStatus() {
    binding.actionLayout.setVisibility(View.GONE);
    binding.submitBtn.setVisibility(View.VISIBLE);
    binding.submitBtn.setText("非会员专属商品");
    binding.submitBtn.setBackgroundResource(R.drawable.btn_cancel);
    binding.submitBtn.setTextColor(BaseUtil.getColor(R.color.black));
    binding.submitBtn.setAlpha(1f);
    binding.submitBtn.setOnClickListener(null);
  }

  public void setNumEditHide(boolean isHide) {
    if (isHide) {
      binding.numEditLayout.setVisibility(View.GONE);
    } else {
      binding.numEditLayout.setVisibility(View.VISIBLE);
    }
  }

  public void setHaveSelect(boolean haveSelect) {
    this.haveSelected = haveSelect;
  }

  /**
   * Needs builder() to have run. It also fixes the text color to black for later
   * showOneButtonStatus calls.
   */
  public void setSubmitBtnBackground(int colorResId) {
    this.submitBtnBackgroundResId = colorResId;
    this.submitBtnTextColorResId = R.color.black;
    binding.submitBtn.setBackgroundResource(submitBtnBackgroundResId);
    binding.submitBtn.setTextColor(BaseUtil.getColor(submitBtnTextColorResId));
  }

  /**
   * Sets the text without validation or button-state update; pressedBtn validates it only when an
   * action is pressed.
   */
  public void setBuyNum(String buyNum) {
    binding.quantityView.setText(buyNum);
  }

  public void setSubmitBtnText(String text) {
    this.submitBtnText = text;
    binding.submitBtn.setText(text);
  }

  public ProductSkuDialog builder() {
    // Must run before setData, show or any setter that touches binding.
    binding = DialogProductSkuBinding.inflate(LayoutInflater.from(context));

    // 定义Dialog布局和参数
    dialog = new Dialog(context, R.style._dialog);
    dialog.setContentView(binding.getRoot());

    // 调整dialog背景大小
    if (ActivityUtils.isActivityAlive(context) && dialog.getWindow() != null) {
      WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
      // -1 is MATCH_PARENT, so the sheet spans the full width; sizing is skipped when the activity
      // is gone or the dialog has no window.
      params.width = -1;
      params.height = BaseUtil.getDialogHeightFromDp(500f);
      dialog.getWindow().setAttributes(params);
      dialog.getWindow().setGravity(Gravity.BOTTOM);
      dialog.setCanceledOnTouchOutside(true);
    }

    initView(type);
    initListener();
    return this;
  }

  /**
   * Accepted input is clamped to the smaller of SKU stock and 999. With stock 20, entering 50
   * yields 20; smaller values pass through as entered.
   */
  private void showEditNumDialog(Context context, int oldNum, SkuBean skuBean) {
    if (numberDialog == null) {
      numberDialog = new NumberInputDialog(context).build();
    }

    numberDialog.reset()
        .setTitle("请输入购买商品数量")
        .setInputText(oldNum + "")
        .setNegativeButton("取消", null)
        .setPositiveButton("确认", number -> {
          // 结算数量, 并实际库存 取最小值
          int max = Math.min(skuBean.getStockNum(), 999);
          int quantity = number >= max ? max : number;
          binding.quantityView.setText(quantity + "");
          updateQuantityOperatorStatus(quantity);
        }).show();

    // 唤起键盘
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        numberDialog.showKeyboard();
      }
    }, 300);
  }

  /**
   * The three purchase buttons send visitors to login instead of acting. The quantity field opens
   * numeric input only when a SKU is selected, and unparsable text is just logged.
   */
  @Override
  public void onClick(View v) {
    if (v == binding.closeBtn) {
      dismiss();
    } else if (v == binding.minusBtn) {
      pressedQuantityMinus();
    } else if (v == binding.plusBtn) {
      pressedQuantityPlus();
    } else if (v == binding.quantityView) {
      // 通过弹窗, 进行购买数量输入
      if (selectedSku == null) {
        ToastUtil.showShort("请先选择要购买的商品");
        return;
      }
      String oldText = binding.quantityView.getText().toString().trim();
      try {
        int oldNum = Integer.parseInt(oldText);
        showEditNumDialog(context, oldNum, selectedSku);
      } catch (Exception e) {
        LogUtils.a(e.getLocalizedMessage());
      }
    } else if (v == binding.addCartBtn) {
      if (VisitorUtils.isVisitor()) {
        LoginActivity.start(context);
        return;
      }
      pressedAddShopCar();
    } else if (v == binding.buyNowBtn) {
      if (VisitorUtils.isVisitor()) {
        LoginActivity.start(context);
        return;
      }
      pressedBuyNow();
    } else if (v == binding.submitBtn) {
      if (VisitorUtils.isVisitor()) {
        LoginActivity.start(context);
        return;
      }
      pressedSubmit();
    } else if (v == binding.productImage) {
      // Shows the selected SKU's image when there is one, otherwise the product image, in the
      // full-screen browser.
      String imgUrl = product.getProductImageUrl();
      if (selectedSku != null) {
        imgUrl = selectedSku.getImageUrl();
      }
      MNImageBrowser.with(context).setImageEngine(imageEngine).setImageUrl(imgUrl).setFlag(false).show(binding.productImage);
    }
  }

  /**
   * onUnSelect fires on every product load and onSelect receives unprefixed spec text. onSkuSelect
   * fires only on a complete match. The remaining three methods receive the quantity as the
   * validated text.
   */
  public interface SkuCallback {
    void onUnSelect();

    void onSelect(String text);

    @Deprecated
    void onSkuSelect(SkuBean skuBean);

    void onAddShopCar(SkuBean skuBean, String number);

    void onBuyNow(SkuBean skuBean, String buyNum);

    void onSpecUpdate(SkuBean skuBean, String buyNum);
  }
}
