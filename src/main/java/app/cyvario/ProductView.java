package app.cyvario;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.product.ProductChangeRule;
import com.android.solove.yuncang.entity.product.ProductDetail;

public interface ProductView extends MvpView {

    /**
     * Takes the nested IxleZoVoBean from ProductDetail, not a standalone rule entity.
     */
    void showIxleZo(ProductDetail.IxleZoVoBean rule);

    void showChangeRule(ProductChangeRule changeRule);

    void showProductCode(String materialCode);

    void showProductId(long productId);

}
