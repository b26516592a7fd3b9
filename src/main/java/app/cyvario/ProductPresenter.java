package app.cyvario;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;
import com.android.solove.yuncang.entity.product.ProductDetail;

/**
 * Presenter for the card goods detail screen: each request shows one explanation of the stored
 * product detail (points interval, gifts, exchange rule, service description).
 */
public interface ProductPresenter extends MvpPresenter {

    // 积分说明
    void requestPointsInterval();

    // 赠品列表
    void requestIxleZo();

    // 兑换说明
    void requestChangeRule();

    void onProductDetailLoaded(ProductDetail productDetail);

    // 服务说明
    void requestServiceDescription();
}
