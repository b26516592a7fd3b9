package redeem;

import app.share.SharePresenter;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

/**
 * 兑换 MVP 接口
 *
 */
public interface RedeemActionView extends MvpPresenter, SharePresenter {

    /**
     * 兑换码
     *
     * @param couponId 体验券id
     */
    void onExchangeClicked(long couponId);

    /**
     * sku 详情显示
     *
     * @param goodsId sku相关
     * @param skuId   商品在库房的id
     */
    void onSkuDetailClicked(long goodsId, long skuId);

}
