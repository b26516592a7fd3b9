/*
 * Presenter contract for the product detail screen. It combines MvpPresenter with SharePresenter
 * and adds calls that display parts of a stored ProductDetail.
 */
package app.productdetail;

import app.share.SharePresenter;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;
import com.android.solove.yuncang.entity.product.ProductDetail;

public interface ProductDetailView extends MvpPresenter, SharePresenter {

    void showPointsEventInterval();

    void loadChangeRule();

    void showProductId();

    void showProductDetail(ProductDetail mProductDetail);

    void showIxleZo();
}
