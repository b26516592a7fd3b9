package app.cyvario;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;
import com.android.solove.yuncang.entity.product.ProductDetail;

/**
 * Presenter for the product screen; loading, reloading and submission are separate entry points.
 */
public interface ProductPresenter extends MvpPresenter {

    // 加载商品信息
    void loadProductDetail();

    // 重新加载
    void reloadProduct();

    // 加载参数优惠信息
    void loadPresentRules();

    void onProductDetailLoaded(ProductDetail productDetail);

    void submitProduct();
}
