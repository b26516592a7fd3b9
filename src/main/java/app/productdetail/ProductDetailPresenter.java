/*
 * Drives the product detail screen from a ProductDetail that the view passes to showProductDetail.
 * The other methods read that stored field without a null check, so it must be set before they
 * run. Only showWechatTitle checks it, and it shows a wait toast instead. The presenter loads the
 * product's change rule through the model. It builds WeChat share data after checking the cloud
 * store and agent level rules.
 */
package app.productdetail;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.entity.product.ProductChangeRule;
import com.android.solove.yuncang.entity.product.ProductDetail;
import com.android.solove.yuncang.entity.product.WechatTitle;
import com.android.solove.yuncang.entity.user.UserInfo;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.url.ParamsMap;
import com.android.solove.yuncang.utils.feature.CloudStoreUtils;
import com.android.solove.yuncang.utils.feature.ProductUtil;
import com.android.solove.yuncang.utils.feature.ShareUtil;
import com.blankj.utilcode.util.LogUtils;

import java.util.Map;

import okhttp3.RequestBody;

public class ProductDetailPresenter extends BasePresenter implements ProductDetailView {
    /**
     * Public, so it can also be read or replaced from outside this class.
     */
    public ProductDetail productDetail;

    public ProductDetailPresenter(ProductChangeRuleView view, ProductChangeRuleModel model) {
        super(view, model);
    }

    @Override
    public void showPointsEventInterval() {
        String interval = ProductUtil.getPointsEventInterval(productDetail.getSkus());
        ((ProductChangeRuleView) view).showPointsInterval(interval);
    }

    /**
     * Wraps productId in a ParamsMap and turns it into a request body with ApiUtil.
     */
    public RequestBody createProductRequest(long productId) {
        Map<String, Object> map = new ParamsMap<>();
        map.put("productId", productId);
        return ApiUtil.getTargetRequestBody(map);
    }


    /**
     * Requests the rule for the stored product id. onFailed is empty, so after a failure the view
     * keeps what it already shows.
     */
    @Override
    public void loadChangeRule() {
        ((ProductChangeRuleModel) model).getChangeRule(createProductRequest(productDetail.getProductId()), new ApiBaseCallback<ProductChangeRule>() {
            @Override
            public void onSuccess(ProductChangeRule data) {
                ((ProductChangeRuleView) view).showChangeRule(data);
            }

            @Override
            public void onFailed(String message) {
            }
        });
    }

    @Override
    public void showProductId() {
        ((ProductChangeRuleView) view).showProductId(productDetail.getProductId());
    }

    @Override
    public void showWechatTitle(WechatTitle wechatTitle) {

        // Only this method tolerates a missing detail: it shows a wait toast instead of sharing.
        if (productDetail == null) {
            ((ProductChangeRuleView) view).showToastMsg("页面加载中, 请稍后");
            return;
        }
        int minShareLevel = ShareUtil.getCmallShareMinLevel();
        UserInfo userInfo = ShareUtil.getUserInfo();
        //判断权限
        if (productDetail.getProductType() == 1) {
            // Only products of type 1 go through this store check; other types go straight to the
            // agent level test.
            long level = CloudStoreUtils.findUserLevelOfStoreId(productDetail.getCwareStoreId());
            LogUtils.a("goodsDetail.getCwareStoreId() = " + productDetail.getCwareStoreId() + ", level = " + level + ", minShareLevel = " + minShareLevel);
            //用户等级为0,即为没有开通云仓,提示先开通
            if (level <= 0) {
                ((ProductChangeRuleView) view).showToastMsg("请先开通对应云仓才能分享");
                return;
            }
        }

        // An agent level above minShareLevel blocks sharing: with minShareLevel 2, level 3 is
        // refused and level 2 passes. Without user info this check is skipped.
        if (null != userInfo && userInfo.getAgentLevel() > minShareLevel) {
            ((ProductChangeRuleView) view).showToastMsg("您当前的等级暂不支持分享商品,请先升级账号");
            return;
        }


        // Share data is built fresh from the stored product. The product id is sent as a string,
        // and prices span the min to max retail price.
        WechatTitle shareData = new WechatTitle();
        shareData.setAgentId(ShareUtil.getAgentId());
        shareData.setItemId(productDetail.getProductId() + "");
        shareData.setItemTitle(productDetail.getProductName());
        shareData.setItemImageUrl(productDetail.getImageUrl());
        shareData.setWatermarkImg(productDetail.getWatermarkImg());

        shareData.setPageType("ITEM_DETAIL");
        shareData.setFromWhere("APP_GOODS_DETAIL");
        shareData.setItemPrice(productDetail.getMinRetailPrice());
        shareData.setItemPriceMax(productDetail.getMaxRetailPrice());
        // Sale count is added only when the product allows showing it; the agent phone likewise
        // needs user info.
        if (productDetail.isSaleShowFlag()) {
            shareData.setSaleCount(productDetail.getSaleNum());
        }

        if (null != userInfo) {
            shareData.setAgentMobile(userInfo.getAgentPhone());
        }

        ((ProductChangeRuleView) view).showWechatTitle(shareData);

    }

    @Override
    public void showProductDetail(ProductDetail productDetail) {
        this.productDetail = productDetail;
    }

    @Override
    public void showIxleZo() {
        ((ProductChangeRuleView) view).showIxleZo(productDetail.getIxleZoVo());
    }

    @Override
    public void start() {}
}
