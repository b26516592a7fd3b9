/*
 * View contract for the product detail screen: it shows the detail, errors, an empty state and
 * messages, hides loading, reports a selected SkuProduct, and supplies its Activity.
 */
package app.product.buycart;

import android.app.Activity;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.product.ProductDetail;
import com.android.solove.yuncang.entity.product.sku.SkuProduct;

public interface ProductDetailView extends MvpView {

    void showProductDetail(ProductDetail productDetail);

    void showProductError(String errorMsg);

    void showProductEmpty();

    void hideProductLoading();

    void showProductMessage(String msg);

    void showSkuSelected(SkuProduct skuProduct, int i);

    Activity provideActivity();
}
