package app.productgroup;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;
import com.android.solove.yuncang.entity.product.WechatTitle;

/**
 * The goods group's presenter (ProductGroupPresenterImpl).
 */
public interface ProductGroupPresenter extends MvpPresenter {

    void loadGroupInfo(String productGroupCode);

    /** One page of the group's goods, from startIndex. */
    void loadProducts(String productGroupCode, int startIndex);

    void loadShareInfo(WechatTitle title);
}
