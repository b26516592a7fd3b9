/*
 * Presenter contract for a product's SKU panel: setters supply the product id, special id, buy
 * mode, show flag and edited cart entry, four show methods pick a panel variant, and three SkuBean
 * actions add to cart, update a spec or buy now.
 */
package app.product.buycart;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;
import com.android.solove.yuncang.database.BuyCar;
import com.android.solove.yuncang.entity.product.sku.SkuBean;

public interface CartActionView extends MvpPresenter {

    void setBuyMode(int count);

    void loadProductDetail();

    void setSpecialId(long trackId);

    void setEditingCar(BuyCar buyCar);

    void setProductId(long value);

    void updateCartSpec(SkuBean bean,
                          String cartOperate,
                          String businessType);

    void showSkuAddCart();

    void showSkuSpecUpdate();

    void showSkuTwoButtons();

    void showSkuBuyNow();

    void buyNowSku(SkuBean skuBean,
                      String cartOperate,
                      String businessType);

    void setShowFlag(int i);

    void addSkuToCart(SkuBean bean,
                   String cartOperate,
                   String businessType);
}
