package redeem;

import app.share.DataLoadView;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.product.RedeemSkuDetail;

/**
 * 兑换页相关 MVP 接口
 *
 */
public interface RedeemDetailView extends MvpView, DataLoadView {

    /**
     * 显示sku详情
     *
     * @param redeemSkuDetail sku详情
     * @param goodsId         sku相关
     */
    void showRedeemSkuDetail(RedeemSkuDetail redeemSkuDetail, long goodsId);

}
