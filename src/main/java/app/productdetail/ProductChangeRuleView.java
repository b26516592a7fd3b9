/*
 * Screen contract for product detail on top of MvpView and DataLoadView. It shows the points event
 * interval, the IxleZo block, the change rule and the product id.
 */
package app.productdetail;

import app.share.DataLoadView;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.product.ProductChangeRule;
import com.android.solove.yuncang.entity.product.ProductDetail;

public interface ProductChangeRuleView extends MvpView, DataLoadView {

    void showPointsInterval(String pointsEventInterval);
    void showIxleZo(ProductDetail.IxleZoVoBean mIxleZoVo);

    void showChangeRule(ProductChangeRule data);

    void showProductId(long productId);

}
