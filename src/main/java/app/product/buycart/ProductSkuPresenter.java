/*
 * Runs the SKU picker for one product. loadProductDetail posts productId, showFlag and specialId,
 * and applyProductDetail turns a non-null response into a SkuProduct that the show methods pass to
 * the picker dialog. The user's SKU and quantity then become BuyCar rows. buyNowSku asks the
 * server for the buy rules, and checkAndSubmit either opens order confirmation or shows one toast
 * for the first failed rule. submitWithTelmeLix opens confirmation without a rule check, while
 * addSkuToCart and updateCartSpec write to the local cart through BuyCarManager and then upload
 * it. Call order matters: setProductId before loadProductDetail, a loaded detail before any picker
 * or submit, and setEditingCar before updateCartSpec.
 */
package app.product.buycart;

import app.buycar.checkout.BuyCarModelImpl;
import app.db.BuyCarManager;
import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.database.BuyCar;
import com.android.solove.yuncang.entity.telmelix.UserTelmeLixBase;
import com.android.solove.yuncang.entity.product.BuyCarStoreGoods;
import com.android.solove.yuncang.entity.product.CheckBuyRule;
import com.android.solove.yuncang.entity.product.LocalBuyItem;
import com.android.solove.yuncang.entity.product.ProductDetail;
import com.android.solove.yuncang.entity.product.sku.SkuAttribute;
import com.android.solove.yuncang.entity.product.sku.SkuBean;
import com.android.solove.yuncang.entity.product.sku.SkuProduct;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.network.url.ParamsMap;
import com.android.solove.yuncang.ui.buycar.confirmorder.ConfirmOrderActivity;
import com.android.solove.yuncang.utils.BaseUtil;
import com.android.solove.yuncang.utils.TelmeLixUtil;
import com.android.solove.yuncang.utils.TimeUtil;
import com.android.solove.yuncang.utils.feature.BuyCartUtil;
import com.android.solove.yuncang.utils.feature.CloudStoreUtils;
import com.android.solove.yuncang.utils.feature.ProductUtil;
import com.android.solove.yuncang.view.sku.ProductSkuDialog;
import com.android.solove.yuncang.view.sku.SkuUtil;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.RequestBody;

/**
 * Every view call casts the generic view to ProductDetailView, so the presenter needs a view of
 * that type.
 */
public class ProductSkuPresenter extends BasePresenter<ProductDetailView, ProductDetailApi> implements CartActionView {
    /**
     * The detail last passed to applyProductDetail. The cart builders read store, product, tag and
     * sale-time fields from it, so they need a loaded detail.
     */
    private ProductDetail productDetail;
    /**
     * The picker model rebuilt by applyProductDetail and handed unchanged to showSkuSelected by
     * every show method. It stays null until the first detail is applied.
     */
    private SkuProduct skuProduct;
    /**
     * The cart row being re-specified. showSkuSpecUpdate prefills its count, and updateCartSpec
     * deletes it and reuses its timestamp and check state.
     */
    private BuyCar editingCar;
    /**
     * Written only by setBuyMode and read only by checkAndSubmit.
     */
    private int buyMode;
    /**
     * Sent unconditionally as productId, so the default 0 is sent if setProductId was never
     * called.
     */
    private long productId;
    private int showFlag;
    private long specialId;

    public ProductSkuPresenter(ProductDetailView view, ProductDetailApi model) {
        super(view, model);
    }

    /**
     * On success, wraps the cars as one store group and opens confirmation. Otherwise it shows
     * exactly one toast and returns, using a fixed order: the SKU entries, then the cross-store
     * limits, first-pick limits, pick-quantity limits, stock shortages and finally the SPU limit.
     * If none of these blocks fires, it ends with neither a toast nor navigation.
     */
    public void checkAndSubmit(List<BuyCar> carList, CheckBuyRule rule) {
        if (hasNoRestrictions(carList, rule)) {
            // The group takes its store id and name from productDetail, so every car in the list
            // is filed under the loaded product's store.
            BuyCarStoreGoods storeGoods = new BuyCarStoreGoods.Builder()
                    .withCwareStoreId(productDetail.getCwareStoreId())
                    .withCwareName(productDetail.getCwareName())
                    .withBuyCars(carList)
                    .build();
            ArrayList<BuyCarStoreGoods> storeGoodsList = new ArrayList<>();
            storeGoodsList.add(storeGoods);
            // Mode 4, set through setBuyMode, opens the exchange flow. Any other value opens
            // a normal order.
            if (buyMode == 4) {
                ConfirmOrderActivity.launchForExchange(((ProductDetailView) view).provideActivity(), 1, storeGoodsList);
            } else {
                ConfirmOrderActivity.launchOrder(((ProductDetailView) view).provideActivity(), 1, storeGoodsList);
            }
        } else {
            // The messages use only the first car's sale count and cware quantity. buyNowSku
            // passes a single-car list, so that car is the one being bought.
            BuyCar originCar = carList.get(0);
            List<CheckBuyRule.SkuListBean> skuListBeanList = rule.getSkuList();
            // Entries are compared with originCar alone, without matching skuId. The first entry
            // that trips any branch shows its toast, and the later entries are not checked.
            for (CheckBuyRule.SkuListBean skuListBean : skuListBeanList) {
                // Status 0 is tested before the coming-soon check. An entry whose status fails
                // hasNoRestrictions in some other way can fall through to the store-level checks
                // below.
                if (skuListBean.getStatus() == 0) {
                    ((ProductDetailView) view).showToastMsg("商品已下架");
                    return;
                } else if (BuyCartUtil.isSkuTimeComingSoon(skuListBean.getStatus(), skuListBean.getOnSaleTime())) {
                    ((ProductDetailView) view).showToastMsg("商品即将开售, 敬请期待");
                    return;
                } else if (BuyCartUtil.isSkuNotAllowBuy(skuListBean.getAllowBuy())) {
                    // getNewActivityBuy returns a Boolean. The null test keeps unboxing from
                    // throwing, and both null and false lead to the second message.
                    if (skuListBean.getNewActivityBuy() != null && skuListBean.getNewActivityBuy()) {
                        ((ProductDetailView) view).showToastMsg("商品为新会员专享商品");
                    } else {
                        ((ProductDetailView) view).showToastMsg("商品为非会员专属商品");
                    }
                    return;
                } else if (skuListBean.getStockNum() <= 0) {
                    ((ProductDetailView) view).showToastMsg("商品库存不足");
                    return;
                } else if (originCar.getSaleNum() > skuListBean.getBuyNum()) {
                    ((ProductDetailView) view).showToastMsg(String.format(Locale.getDefault(),
                            "当前商品最大购买数量为%d, 请调整后重新提交", skuListBean.getBuyNum()));
                    return;
                }
            }
            // Each list block below reports only its first element and returns. Later elements,
            // and any later lists, are never shown in the same call.
            if (NetUtil.isListNotEmpty(rule.getCrossStoreList())) {
                for (CheckBuyRule.CrossStoreListBean crossStoreListBean : rule.getCrossStoreList()) {
                    // The store name comes from CloudStoreUtils by id and fills the first %s. The
                    // limit amount goes through getMoneyShowWithoutUnit for the second.
                    String storeName = CloudStoreUtils.findStoreNameById(crossStoreListBean.getCwareStoreId());
                    ((ProductDetailView) view).showToastMsg(String.format(Locale.getDefault(),
                            "%s剩余购买额度为%s元, 请调整后重新提交",
                            storeName,
                            ProductUtil.getMoneyShowWithoutUnit(crossStoreListBean.getCrossLimitAmount())));
                    return;
                }
            }
            if (NetUtil.isListNotEmpty(rule.getFirstPickLimit())) {
                for (CheckBuyRule.FirstPickLimitBean firstPickLimitBean : rule.getFirstPickLimit()) {
                    String storeName = CloudStoreUtils.findStoreNameById(firstPickLimitBean.getCwareStoreId());
                    ((ProductDetailView) view).showToastMsg(String.format(Locale.getDefault(),
                            "%s首提金额不能少于%s元, 请调整后重新提交",
                            storeName,
                            ProductUtil.getMoneyShowWithoutUnit(firstPickLimitBean.getPickAmount())));
                    return;
                }
            }
            if (NetUtil.isListNotEmpty(rule.getLimitPickList())) {
                for (CheckBuyRule.LimitPickListBean limitPickListBean : rule.getLimitPickList()) {
                    // The maximum SKU count is the limit quantity divided by the quantity per SKU,
                    // using moneyDivide. With a limit of 10 and a cwareQuantity of 4 the result is
                    // 2.5, which formatOnlyTwo renders for the message.
                    double quantity = ProductUtil.moneyDivide(limitPickListBean.getLimitQuantity(), originCar.getCwareQuantity());
                    ((ProductDetailView) view).showToastMsg(String.format(Locale.getDefault(),
                            "最大可提数量为%s, 请调整后重新提交", ProductUtil.formatOnlyTwo(quantity)));
                    return;
                }
            }
            if (NetUtil.isListNotEmpty(rule.getCwareQuantityList())) {
                for (CheckBuyRule.CwareQuantityListBean cwareQuantityListBean : rule.getCwareQuantityList()) {
                    String productName = CloudStoreUtils.findStoreProductNameById(cwareQuantityListBean.getCwareStoreId(),
                            cwareQuantityListBean.getCwareProductId());
                    // The shortage is the requested quantity minus the available quantity. Buying
                    // 12 with 5 in stock reports 7 boxes short.
                    double needQuantity = cwareQuantityListBean.getBuyQuantity() - cwareQuantityListBean.getQuantity();
                    ((ProductDetailView) view).showToastMsg(String.format(Locale.getDefault(),
                            "%s缺货%s箱,请先去补货", productName, ProductUtil.formatOnlyTwo(needQuantity)));
                    return;
                }
            }
            if (NetUtil.isListNotEmpty(rule.getSpuLimitList())) {
                // Only the first SPU entry's buyNum is shown. No return follows because this is
                // the last check.
                int buyNum = rule.getSpuLimitList().get(0).getBuyNum();
                ((ProductDetailView) view).showToastMsg(String.format(Locale.getDefault(),
                        "当前商品最大购买数量为%d, 请调整后重新提交", buyNum));
            }
        }
    }

    /**
     * Serializes the items to a JSON string under the key "list". buyNowSku sends this body to
     * checkBuyRule.
     */
    public RequestBody buildCartRequestBody(List<LocalBuyItem> itemList) {
        ParamsMap<String, Object> paramsMap = new ParamsMap<>();
        paramsMap.put("list", ApiUtil.getJsonStringFromList(itemList));
        return ApiUtil.getTargetRequestBody(paramsMap);
    }

    /**
     * isShowFlag and specialId are sent only when positive. Their fields start at 0, so they are
     * left out of the request until setShowFlag or setSpecialId stores a value.
     */
    public RequestBody buildDetailRequestBody(long productId, int isShowFlag, long specialId) {
        ParamsMap<String, Object> paramsMap = new ParamsMap<>();
        paramsMap.put("productId", productId);
        if (isShowFlag > 0) {
            paramsMap.put("isShowFlag", isShowFlag);
        }
        if (specialId > 0) {
            paramsMap.put("specialId", specialId);
        }
        return ApiUtil.getTargetRequestBody(paramsMap);
    }

    /**
     * Stores the detail, then replaces skuProduct with a new object. When the detail has no SKUs,
     * skuProduct stays an empty SkuProduct with no fields set, while productDetail is still
     * replaced.
     */
    public void applyProductDetail(ProductDetail productDetail) {
        this.productDetail = productDetail;
        skuProduct = new SkuProduct();
        List<ProductDetail.SkusBean> skusBeanList = productDetail.getSkus();
        if (NetUtil.isListNotEmpty(skusBeanList)) {
            List<SkuBean> skuList = new ArrayList<>();
            for (ProductDetail.SkusBean skusBean : skusBeanList) {
                // SKUs with zero or negative stock never reach the picker list.
                if (skusBean.getStockNum() <= 0) {
                    continue;
                }
                SkuBean skuBean = new SkuBean();
                List<SkuAttribute> attributeList = new ArrayList<>();
                // properties holds value ids joined by ":". For example, "12:34" yields ids 12 and
                // 34, and each id's key and name are looked up in the detail's property table. A
                // piece that is not an integer makes parseInt throw NumberFormatException and
                // aborts the whole apply.
                String[] attrValues = skusBean.getProperties().split(":");
                for (String attrValue : attrValues) {
                    SkuAttribute skuAttribute = new SkuAttribute();
                    int id = Integer.parseInt(attrValue);
                    String key = SkuUtil.getValuesKey(productDetail.getProperties(), id);
                    String value = SkuUtil.getValuesName(productDetail.getProperties(), id);
                    skuAttribute.setId(id);
                    skuAttribute.setKey(key);
                    skuAttribute.setValue(value);
                    attributeList.add(skuAttribute);
                }
                skuBean.setAttributes(attributeList);
                if (skusBean.getStockNum() < 0) {
                    skusBean.setStockNum(0);
                }
                skuBean.setStockNum(skusBean.getStockNum());
                skuBean.setImageUrl(skusBean.getImgCover());
                skuBean.setLevelPrice(skusBean.getSkuPrice());
                // allowBuy, status and onSaleTime come from the product rather than the SKU, so
                // every SKU bean carries the same values.
                skuBean.setAllowBuy(productDetail.getAllowBuy());
                skuBean.setStatus(productDetail.getStatus());
                skuBean.setSkuId(skusBean.getSkuId());
                skuBean.setProductId(skusBean.getProductId());
                skuBean.setCwareQuantity(skusBean.getCwareQuantity());
                skuBean.setOnSaleTime(productDetail.getOnSaleTime());
                skuList.add(skuBean);
            }
            // The default attributes flatten every value of every property, whatever its stock. A
            // property with values 12 and 34 adds two entries that share its pname as key.
            List<SkuAttribute> attributeList = new ArrayList<>();
            for (ProductDetail.PropertiesBean propertiesBean : productDetail.getProperties()) {
                for (ProductDetail.PropertiesBean.ValuesBean valuesBean : propertiesBean.getValues()) {
                    SkuAttribute skuAttribute = new SkuAttribute();
                    skuAttribute.setKey(propertiesBean.getPname());
                    skuAttribute.setId(valuesBean.getId());
                    skuAttribute.setValue(valuesBean.getName());
                    attributeList.add(skuAttribute);
                }
            }
            skuProduct.setStatus(productDetail.getStatus());
            skuProduct.setProductId(productDetail.getProductId());
            skuProduct.setProductImageUrl(productDetail.getImageUrl());
            skuProduct.setStockShowFlag(productDetail.getStockShowFlag());
            // The clamp writes back into productDetail itself. The detail that the view later
            // receives, and the one stored here, both hold the clamped stock.
            if (productDetail.getStockNum() < 0) {
                productDetail.setStockNum(0);
            }
            skuProduct.setStockQuantity(productDetail.getStockNum());
            skuProduct.setMinLevelPrice(productDetail.getMinLevelPrice());
            skuProduct.setMaxLevelPrice(productDetail.getMaxLevelPrice());
            skuProduct.setSkus(skuList);
            skuProduct.setDefaultAttrs(attributeList);
            skuProduct.setAllowBuy(productDetail.getAllowBuy());
            skuProduct.setProductDetailType(productDetail.getProductDetailType());
            skuProduct.setNewAllowBuy(productDetail.getNewAllowBuy());
        }
    }

    /**
     * A null rule counts as unrestricted. Otherwise each car is compared with every SKU entry that
     * has the same skuId, and any one of the five SKU tests failing returns false. The car passes
     * only if all five limit lists are also empty.
     */
    private boolean hasNoRestrictions(List<BuyCar> carList, CheckBuyRule rule) {
        if (rule == null) {
            return true;
        }
        for (BuyCar localBuyCart : carList) {
            List<CheckBuyRule.SkuListBean> skuListBeanList = rule.getSkuList();
            for (CheckBuyRule.SkuListBean skuListBean : skuListBeanList) {
                // SKU entries whose skuId matches no car are ignored here, although checkAndSubmit
                // still walks them when it reports.
                if (localBuyCart.getSkuId() == skuListBean.getSkuId()) {
                    if (localBuyCart.getSaleNum() > skuListBean.getBuyNum()
                            || BuyCartUtil.isSkuOffSaleStatus(skuListBean.getStatus())
                            || BuyCartUtil.isSkuTimeComingSoon(skuListBean.getStatus(), skuListBean.getOnSaleTime())
                            || BuyCartUtil.isSkuNotAllowBuy(skuListBean.getAllowBuy())
                            || BuyCartUtil.isSkuStockOut(skuListBean.getStockNum())) {
                        return false;
                    }
                }
            }
        }
        return NetUtil.isListEmpty(rule.getFirstPickLimit()) &&
                NetUtil.isListEmpty(rule.getCrossStoreList()) &&
                NetUtil.isListEmpty(rule.getLimitPickList()) &&
                NetUtil.isListEmpty(rule.getCwareQuantityList()) &&
                NetUtil.isListEmpty(rule.getSpuLimitList());
    }

    /**
     * Builds one car from the SKU and the loaded detail, with newActivity always 0, and opens
     * confirmation in TelmeLix mode without any rule check. A quantityStr that is not an integer
     * throws before anything is launched.
     */
    public void submitWithTelmeLix(SkuBean skuBean,
                                   String quantityStr,
                                   String key,
                                   UserTelmeLixBase telmeLix) {
        BuyCar buyCar = new BuyCar.Builder()
                .withSkuId(skuBean.getSkuId())
                .withCwareName(productDetail.getCwareName())
                .withCwareStoreId(productDetail.getCwareStoreId())
                .withCwareProductId(productDetail.getCwareProductId())
                .withProductId(productDetail.getProductId())
                .withProductName(productDetail.getProductName())
                .withProductType(productDetail.getProductType())
                .withProductTag(productDetail.getProductTag())
                .withSpec(key)
                .withSaleNum(Integer.parseInt(quantityStr))
                .withStockNum(skuBean.getStockNum())
                .withImageUrl(skuBean.getImageUrl())
                .withLevelPrice(skuBean.getLevelPrice())
                .withStockShowFlag(productDetail.getStockShowFlag())
                .withTimeStamp(TimeUtil.getTimeStampInSecond())
                .withCwareQuantity(skuBean.getCwareQuantity())
                .withStatus(productDetail.getStatus())
                .withOnSaleTime(productDetail.getOnSaleTime())
                .withNotSaleTime(productDetail.getOffSaleTime())
                .withProductTagVoList(productDetail.getProductTagVoList())
                .withAllowBuy(skuBean.getAllowBuy())
                .withNewActivity(0)
                .build();
        List<BuyCar> carList = new ArrayList<>();
        carList.add(buyCar);

        BuyCarStoreGoods storeGoods = new BuyCarStoreGoods.Builder()
                .withCwareStoreId(productDetail.getCwareStoreId())
                .withCwareName(productDetail.getCwareName())
                .withBuyCars(carList)
                .build();
        ArrayList<BuyCarStoreGoods> storeGoodsList = new ArrayList<>();
        storeGoodsList.add(storeGoods);
        // The total quantity is the per-SKU cware quantity times the sale count. For example, 2.5
        // × 4 = 10, which getCurrentQuantityStringWithoutZero turns into the string passed on.
        double sumQuantity = ProductUtil.quantityMulti(carList.get(0).getCwareQuantity(), carList.get(0).getSaleNum());
        String quantity = TelmeLixUtil.INSTANCE.getCurrentQuantityStringWithoutZero(sumQuantity);
        ConfirmOrderActivity.launchWithTelmeLix(((ProductDetailView) view).provideActivity(),
                1,
                telmeLix,
                quantity,
                storeGoodsList);
    }

    @Override
    public void buyNowSku(SkuBean bean, String quantity, String key) {
        // A tap that isNotFastClick rejects is dropped entirely, so no rule request is sent.
        if (BaseUtil.isNotFastClick()) {
            List<LocalBuyItem> itemList = new ArrayList<>();
            // The quantity is parsed here before the request. Text that is not an integer throws
            // on the calling thread, and no request is made.
            itemList.add(new LocalBuyItem(bean.getSkuId(), Integer.parseInt(quantity)));
            // The response is cast to CheckBuyRule. A null result reaches checkAndSubmit as a null
            // rule, which hasNoRestrictions treats as unrestricted.
            new BuyCarModelImpl().checkBuyRule(buildCartRequestBody(itemList), new ApiBaseCallback() {
                @Override
                public void onSuccess(Object o) {
                    buildAndSubmit((CheckBuyRule) o);
                }

                @Override
                public void onFailed(String msg) {
                    // The view may be null by the time the callback runs. The check skips the
                    // toast in that case instead of throwing.
                    if (view == null) {
                        return;
                    }
                    ((ProductDetailView) view).showToastMsg(msg);
                }

                private void buildAndSubmit(CheckBuyRule rule) {
                    if (view == null) {
                        return;
                    }
                    // Only a detail of the new-user type marks the car with newActivity 1. Every
                    // other product type sends 0.
                    int isNewActivity = 0;
                    if (ProductUtil.isProductDetailTypeNewUser(productDetail.getProductDetailType())) {
                        isNewActivity = 1;
                    }
                    BuyCar mineCar = new BuyCar.Builder()
                            .withCwareStoreId(productDetail.getCwareStoreId())
                            .withCwareName(productDetail.getCwareName())
                            .withCwareProductId(productDetail.getCwareProductId())
                            .withProductId(productDetail.getProductId())
                            .withSkuId(bean.getSkuId())
                            .withProductName(productDetail.getProductName())
                            .withProductType(productDetail.getProductType())
                            .withProductTag(productDetail.getProductTag())
                            .withProductTagVoList(productDetail.getProductTagVoList())
                            .withSpec(key)
                            .withSaleNum(Integer.parseInt(quantity))
                            .withStockNum(bean.getStockNum())
                            .withStockShowFlag(productDetail.getStockShowFlag())
                            .withImageUrl(bean.getImageUrl())
                            .withLevelPrice(bean.getLevelPrice())
                            .withTimeStamp(TimeUtil.getTimeStampInSecond())
                            .withCwareQuantity(bean.getCwareQuantity())
                            .withStatus(productDetail.getStatus())
                            .withOnSaleTime(productDetail.getOnSaleTime())
                            .withNotSaleTime(productDetail.getOffSaleTime())
                            .withAllowBuy(bean.getAllowBuy())
                            .withNewActivity(isNewActivity)
                            .build();
                    List<BuyCar> carList = new ArrayList<>();
                    carList.add(mineCar);
                    // The rule check above covered exactly this one SKU and quantity, and
                    // checkAndSubmit judges the same single car.
                    checkAndSubmit(carList, rule);
                }
            });
        }
    }

    @Override
    public void setSpecialId(long specialId) {
        // Only stores the value. loadProductDetail reads it when it builds the detail request.
        this.specialId = specialId;
    }

    @Override
    public void setShowFlag(int isShowFlag) {
        this.showFlag = isShowFlag;
    }

    /**
     * Opens the picker in spec-update mode. With an editing car set, it also shows that car's
     * current count as text, for example "3".
     */
    @Override
    public void showSkuSpecUpdate() {
        ((ProductDetailView) view).showSkuSelected(skuProduct, ProductSkuDialog.TYPE_SPEC_UPDATE);
        if (editingCar != null) {
            ((ProductDetailView) view).showProductMessage(editingCar.getSaleNum() + "");
        }
    }

    @Override
    public void loadProductDetail() {
        if (view == null) {
            return;
        }
        // The request uses the field values as they stand when the call is made, so later setter
        // calls do not affect a request already in flight.
        model.loadProductDetail(buildDetailRequestBody(productId, showFlag, specialId), new ApiBaseCallback() {
            @Override
            public void onSuccess(Object o) {
                onDetailLoaded((ProductDetail) o);
            }

            @Override
            public void onFailed(String msg) {
                if (view == null) {
                    return;
                }
                ((ProductDetailView) view).showProductError(msg);
            }

            // A null detail shows the empty state. Otherwise the detail is applied before
            // showProductDetail, so skuProduct is ready before the view can open the picker.
            private void onDetailLoaded(ProductDetail productDetail) {
                if (view == null) {
                    return;
                }
                if (productDetail == null) {
                    //没有加载到数据
                    ((ProductDetailView) view).showProductEmpty();
                } else {
                    applyProductDetail(productDetail);
                    ((ProductDetailView) view).showProductDetail(productDetail);
                }
            }
        });
    }

    /**
     * The product detail request under the name that the TelmeLix goods screen calls.
     */
    public void requestProductDetail() {
        loadProductDetail();
    }

    /**
     * Opens the SKU picker with its single buy-now button (the TelmeLix goods screen's pick-up).
     */
    public void requestSkuProduct() {
        // Delegates directly, so it carries the same need for a loaded skuProduct.
        showSkuBuyNow();
    }

    /**
     * Opens the SKU picker with its single add-to-cart button (the TelmeLix cart screen).
     */
    public void loadSku() {
        showSkuAddCart();
    }

    @Override
    public void showSkuBuyNow() {
        ((ProductDetailView) view).showSkuSelected(skuProduct, ProductSkuDialog.TYPE_BUY_NOW);
    }

    @Override
    public void setProductId(long productId) {
        // Only stores the value. loadProductDetail sends it as productId, so it must be set before
        // that call.
        this.productId = productId;
    }

    /**
     * Does nothing. Loading begins only when loadProductDetail is called.
     */
    @Override
    public void start() {

    }

    @Override
    public void showSkuTwoButtons() {
        ((ProductDetailView) view).showSkuSelected(skuProduct, ProductSkuDialog.TYPE_TWO_BUTTON);
    }

    @Override
    public void setEditingCar(BuyCar buyCar) {
        this.editingCar = buyCar;
    }

    @Override
    public void setBuyMode(int flag) {
        buyMode = flag;
    }

    @Override
    public void showSkuAddCart() {
        ((ProductDetailView) view).showSkuSelected(skuProduct, ProductSkuDialog.TYPE_ADD_CART);
    }

    /**
     * 本地购物车相关
     */
    @Override
    public void addSkuToCart(SkuBean bean, String quantityStr, String key) {
        // The new row gets the current time in seconds as its timestamp. Neither newActivity nor a
        // check state is set, so the builder's defaults apply.
        BuyCar buyCar = new BuyCar.Builder()
                .withSkuId(bean.getSkuId())
                .withCwareName(productDetail.getCwareName())
                .withCwareStoreId(productDetail.getCwareStoreId())
                .withCwareProductId(productDetail.getCwareProductId())
                .withProductId(productDetail.getProductId())
                .withProductName(productDetail.getProductName())
                .withProductType(productDetail.getProductType())
                .withProductTag(productDetail.getProductTag())
                .withSpec(key)
                .withSaleNum(Integer.parseInt(quantityStr))
                .withStockNum(bean.getStockNum())
                .withImageUrl(bean.getImageUrl())
                .withLevelPrice(bean.getLevelPrice())
                .withStockShowFlag(productDetail.getStockShowFlag())
                .withTimeStamp(TimeUtil.getTimeStampInSecond())
                .withCwareQuantity(bean.getCwareQuantity())
                .withStatus(productDetail.getStatus())
                .withOnSaleTime(productDetail.getOnSaleTime())
                .withNotSaleTime(productDetail.getOffSaleTime())
                .withProductTagVoList(productDetail.getProductTagVoList())
                .withAllowBuy(bean.getAllowBuy())
                .build();
        // A false result from save shows the cart-capacity message.
        if (BuyCarManager.getInstance().save(buyCar)) {
            ((ProductDetailView) view).showToastMsg("添加成功");
        } else {
            ((ProductDetailView) view).showToastMsg("购物车最多可添加 30 条商品信息");
        }
        // The upload runs after both save outcomes, including when the row was not stored.
        BuyCartUtil.uploadBuyCar();
    }

    /**
     * Replaces the editing row with the chosen SKU. If that SKU already has a row, the counts are
     * merged into it; otherwise a new row is built that keeps the old row's timestamp and check
     * state.
     */
    @Override
    public void updateCartSpec(SkuBean bean, String quantityStr, String key) {
        int quantity = Integer.parseInt(quantityStr);
        LogUtils.a("当前选择的数量 oldNum = " + quantity);
        // The timestamp and check state are read before the delete because the new row reuses
        // them. This needs editingCar to have been set through setEditingCar; without it this
        // line throws.
        int oldTimeStamp = editingCar.getTimeStamp();
        boolean editingCarCheckStatus = editingCar.isCheck();
        // The delete comes before the lookup. Choosing the same SKU again therefore finds no row
        // and saves a fresh one with the new count, instead of adding the count to itself.
        BuyCarManager.getInstance().deleteBySkuId(editingCar.getSkuId());
        BuyCar existedCar = BuyCarManager.getInstance().findBySkuId(bean.getSkuId());
        if (existedCar != null) {
            // The merged count is capped at 999. An existing 995 plus 10 gives 1005, which is
            // stored as 999.
            int totalNum = quantity + existedCar.getSaleNum();
            existedCar.setSaleNum(totalNum > 999 ? 999 : totalNum);
            // The merged row takes allowBuy, status, stock and on-sale time from the picked SKU
            // bean, while its other fields keep their stored values.
            existedCar.setAllowBuy(bean.getAllowBuy());
            existedCar.setStatus(bean.getStatus());
            existedCar.setStockNum(bean.getStockNum());
            existedCar.setOnSaleTime(bean.getOnSaleTime());
            BuyCarManager.getInstance().update(existedCar);
            BuyCartUtil.uploadBuyCar();
            ((ProductDetailView) view).hideProductLoading();
            return;
        }
        // allowBuy here comes from productDetail, while the merge branch above takes it from the
        // bean.
        BuyCar mineCar = new BuyCar.Builder()
                .withSkuId(bean.getSkuId())
                .withCwareName(productDetail.getCwareName())
                .withCwareStoreId(productDetail.getCwareStoreId())
                .withCwareProductId(productDetail.getCwareProductId())
                .withProductId(productDetail.getProductId())
                .withProductName(productDetail.getProductName())
                .withProductType(productDetail.getProductType())
                .withProductTag(productDetail.getProductTag())
                .withSpec(key)
                .withSaleNum(Integer.parseInt(quantityStr))
                .withStockNum(bean.getStockNum())
                .withImageUrl(bean.getImageUrl())
                .withLevelPrice(bean.getLevelPrice())
                .withStockShowFlag(productDetail.getStockShowFlag())
                .withTimeStamp(oldTimeStamp)
                .withCwareQuantity(bean.getCwareQuantity())
                .withStatus(productDetail.getStatus())
                .withOnSaleTime(productDetail.getOnSaleTime())
                .withNotSaleTime(productDetail.getOffSaleTime())
                .withProductTagVoList(productDetail.getProductTagVoList())
                .withAllowBuy(productDetail.getAllowBuy())
                .withIsCheck(editingCarCheckStatus)
                .build();
        // The save result is not checked here, and the upload and the hiding of the loading
        // indicator follow either way.
        BuyCarManager.getInstance().save(mineCar);
        LogUtils.a("name = " + mineCar.getProductName() + ", skuId = " + bean.getSkuId() + ", oldTimeStamp = " + oldTimeStamp);
        BuyCartUtil.uploadBuyCar();
        ((ProductDetailView) view).hideProductLoading();
    }
}
