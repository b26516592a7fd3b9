/*
 * Drives the pickup order list screen: it builds request bodies, calls PickupOrderModel and turns
 * the results into calls on PickupOrderListView. Order loading is paged by startIndex, and 0 marks
 * the first page. Repeat purchase runs in steps. buyAgain stores the order and requests the goods,
 * then handleBuyAgainGoods sorts them and copies the ordered quantities. After that, either
 * addToCart saves them to the local cart and uploads it, or the view is asked to show the partial
 * case.
 */
package app.pickuporder;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.database.BuyCar;
import com.android.solove.yuncang.entity.order.BuyAgainGoods;
import com.android.solove.yuncang.entity.order.OrderStatusCount;
import com.android.solove.yuncang.entity.order.PickupOrderBase;
import com.android.solove.yuncang.entity.order.PickupOrderGoodsBean;
import com.android.solove.yuncang.entity.product.LocalSkuInfo;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.network.url.ParamsMap;
import com.android.solove.yuncang.utils.TimeUtil;
import com.android.solove.yuncang.utils.feature.BuyCartUtil;
import com.android.solove.yuncang.utils.feature.PickupOrderUtil;
import com.blankj.utilcode.util.LogUtils;

import app.db.BuyCarManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class PickupOrderPresenter extends BasePresenter implements PickupOrderView {

    /**
     * The order from the latest buyAgain call. handleBuyAgainGoods reads its lines to restore
     * quantities, so it must be set before the response arrives.
     */
    private PickupOrderBase pickupOrder;

    public PickupOrderPresenter(PickupOrderListView view, PickupOrderModel model) {
        super(view, model);

    }

    /**
     * The order is stored before the request is sent so that the result can be matched back to its
     * lines. Request errors are shown as a toast.
     */
    @Override
    public void buyAgain(PickupOrderBase pickupOrderBase) {
        pickupOrder = pickupOrderBase;
        ((PickupOrderModel) model).getBuyAgainGoods(buildBuyAgainRequest(pickupOrderBase), new ApiBaseCallback<List<BuyAgainGoods>>() {
            @Override
            public void onSuccess(List<BuyAgainGoods> goodsList) {
                handleBuyAgainGoods(goodsList);
            }

            @Override
            public void onFailed(String errorMsg) {
                ((PickupOrderListView) view).showToastMsg(errorMsg);
            }

        });
    }

    /**
     * 处理再次购买的数据
     *
     * @param data
     */
    protected void handleBuyAgainGoods(List<BuyAgainGoods> data) {

        if (NetUtil.isListEmpty(data)) { // 数据为空
            ((PickupOrderListView) view).showToastMsg(com.android.solove.yuncang.R.string.book_data_error);
            return;
        }

        List<BuyAgainGoods> availableGoods = new ArrayList<>(); // 可以购买的商品
        List<BuyAgainGoods> unavailableGoods = new ArrayList<>(); // 不可以购买的商品

        // With a single item, the specific reason it cannot be bought is shown. The checks run in
        // the adapter's order: delisted, then member-only, then sold out. An item that passes all
        // three continues to the general path below.
        if (data.size() == 1) { // 如果只有一条商品，则先简单处理一下
            BuyAgainGoods goods = data.get(0);
            if (goods.getStatus() == 0) { // 商品被下架了
                ((PickupOrderListView) view).showToastMsg("该商品已下架");
                return;
            }
            if (!goods.isAllowBuy()) { // 商品是非会员不可购买的商品
                ((PickupOrderListView) view).showToastMsg("该商品属于非会员专属商品");
                return;
            }
            if (goods.getStockNum() <= 0) { // 售罄
                ((PickupOrderListView) view).showToastMsg("订单中商品都卖光啦，再看看其他商品吧");
                return;
            }
        }

        //将商品分类，判断哪些可购买哪些不可购买
        for (BuyAgainGoods goods : data) {
            // An item is available only when members may buy it, its stock is above zero and its
            // status is not 0. For example, allowBuy true with stock 0 puts the item in the
            // unavailable list.
            if (goods.isAllowBuy() && goods.getStockNum() > 0 && goods.getStatus() != 0) {
                availableGoods.add(goods);
            } else {
                unavailableGoods.add(goods);
            }
        }

        if (availableGoods.isEmpty()) {
            ((PickupOrderListView) view).showToastMsg("订单中商品都卖光啦，再看看其他商品吧");
            return;
        }

        // 加载可以购买的商品的购买数量
        for (BuyAgainGoods goods : availableGoods) {

            // Each available sku takes the quantity of the matching order line. If two lines share
            // a sku, the later one wins, and a sku with no match keeps its existing sale count.
            for (PickupOrderGoodsBean bean : pickupOrder.getList()) {
                if (goods.getSkuId() == bean.getSkuId()) {
                    goods.setSaleNum(bean.getProductNum());
                }
            }
        }

        //全部都可以购买，直接加入购物车
        if (unavailableGoods.isEmpty()) {
            addToCart(availableGoods);
        }

        //有不可购买的商品，提示部分商品无法购买
        else {
            ((PickupOrderListView) view).showPartialBuyAgain(unavailableGoods, availableGoods);
        }
    }

    /**
     * Only lines whose product type PickupOrderUtil treats as normal are sent. Their sku ids are
     * serialised to a JSON string and placed under the "list" key of the request.
     */
    protected RequestBody buildBuyAgainRequest(PickupOrderBase pickupOrderBase) {
        List<LocalSkuInfo> skuInfoList = new ArrayList<>();
        for (PickupOrderGoodsBean bean : pickupOrderBase.getList()) {
            int orderProductType = bean.getOrderProductType();
            if (PickupOrderUtil.isOrderProductTypeNormal(orderProductType)) {
                LocalSkuInfo skuInfo = new LocalSkuInfo(bean.getSkuId());
                skuInfoList.add(skuInfo);
            }
        }
        String jsonStr = ApiUtil.getJsonStringFromList(skuInfoList);
        LogUtils.a("jsonStr = " + jsonStr);
        Map<String, Object> map = new ParamsMap<>();
        map.put("list", jsonStr);
        return ApiUtil.getTargetRequestBody(map);
    }

    /**
     * Pages are fixed at 5 orders, and startIndex is sent as the string passed in.
     */
    public RequestBody buildOrderListRequest(int order_status, String startIndex) {
        Map<String, Object> map = new ParamsMap<>();
        map.put("status", order_status + "");
        map.put("startIndex", startIndex);
        map.put("size", "5");
        return ApiUtil.getTargetRequestBody(map);
    }

    @Override
    public void loadOrderStatusCount() {

        ((PickupOrderModel) model).getOrderStatusCount(ApiUtil.getBaseRequestBody(), new ApiBaseCallback<OrderStatusCount>() {
            @Override
            public void onSuccess(OrderStatusCount orderStatusCount) {
                // A null result is ignored, and the empty onFailed below also leaves the view
                // unchanged on error.
                if (orderStatusCount != null) {
                    ((PickupOrderListView) view).showStatusCount(orderStatusCount);
                }

            }

            @Override
            public void onFailed(String errorMsg) {

            }

        });
    }

    @Override
    public void addToCart(List<BuyAgainGoods> goodsList) {

        int stuffNum = BuyCartUtil.getBuySkuNum();

        // The check is all or nothing. With BuyCartUtil reporting 28 and 3 goods to add, 31
        // exceeds 30, so nothing is saved.
        if (goodsList.size() + stuffNum > 30) {
            ((PickupOrderListView) view).showToastMsg("购物车最多可添加 30 个商品");
            return;
        }

        int index = 0;

        for (BuyAgainGoods goods : goodsList) {
            // The quantity is capped by stock, so 5 ordered with 3 in stock saves 3.
            int saleNum = Math.min(goods.getSaleNum(), goods.getStockNum());

            // The timestamp is offset by index so that goods saved in one call get increasing,
            // distinct values.
            BuyCar buyCar = new BuyCar.Builder()
                    .withSkuId(goods.getSkuId())
                    .withCwareName(goods.getCwareName())
                    .withCwareStoreId(goods.getCwareStoreId())
                    .withCwareProductId(goods.getCwareProductId())
                    .withProductId(goods.getProductId())
                    .withProductName(goods.getProductName())
                    .withProductType(goods.getProductType())
                    .withProductTag(goods.getProductTag())
                    .withSpec(goods.getSpec())
                    .withSaleNum(saleNum)
                    .withStockNum(goods.getStockNum())
                    .withImageUrl(goods.getImageUrl())
                    .withLevelPrice(goods.getLevelPrice())
                    .withStockShowFlag(goods.isStockShowFlag())
                    .withTimeStamp(TimeUtil.getTimeStampInSecond() + index)
                    .withCwareQuantity(goods.getCwareQuantity())
                    .withStatus(goods.getStatus())
                    .withOnSaleTime(goods.getOnSaleTime())
                    .withProductTagVoList(goods.getProductTagVoList())
                    .withIsCheck(true)
                    .build();


            // Every entry starts checked; BuyCartUtil may still mark it unchecked, and it is saved
            // either way.
            if (BuyCartUtil.isSkuCannotBuy(buyCar)) {
                buyCar.setCheck(false);
                LogUtils.a("buyCar.setCheck(false);--> " + buyCar.toString());
            }

            ++index;

            boolean isSave = BuyCarManager.getInstance().save(buyCar);
            LogUtils.a("isSave = " + isSave + ", skuId = " + goods.getSkuId());
        }


        // The upload and the view callback run once the loop has finished, whether or not each
        // save reported success.
        BuyCartUtil.uploadBuyCar();
        ((PickupOrderListView) view).onGoodsAddedToCart();


    }

    @Override
    public void loadOrderList(int order_status, int startIndex) {

        ((PickupOrderModel) model).getPickupOrderList(buildOrderListRequest(order_status, startIndex + ""), new ApiBaseCallback<List<PickupOrderBase>>() {
            @Override
            public void onSuccess(List<PickupOrderBase> data) {
                // A startIndex of 0 means the first page: rows replace the list, or the empty
                // state is shown. For later pages, an empty result means the end of the list.
                if (startIndex == 0) {
                    if (NetUtil.isListNotEmpty(data)) {
                        ((PickupOrderListView) view).showOrders(data);
                    } else {
                        ((PickupOrderListView) view).showEmptyOrders();
                    }
                } else {
                    if (NetUtil.isListNotEmpty(data)) {
                        ((PickupOrderListView) view).appendOrders(data);
                    } else {
                        ((PickupOrderListView) view).showNoMoreOrders();
                    }
                }
            }

            // Only the failure path calls hideLoading here.
            @Override
            public void onFailed(String errorMsg) {
                ((PickupOrderListView) view).showToastMsg(errorMsg);
                ((PickupOrderListView) view).hideLoading();
            }
        });

    }

    @Override
    public void start() {}

}
