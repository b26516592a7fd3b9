package app.productgroup;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.product.ProductGroupInfo;
import com.android.solove.yuncang.entity.product.WechatTitle;

import java.util.List;

/**
 * A goods group (ProductGroupActivity): the group's info, or a default when there is none, the
 * first page of goods, later pages, the end of the list, and the share dialog.
 */
public interface ProductGroupView extends MvpView {

    void showLoading();

    void hideLoading();

    void showProductGroupInfo(ProductGroupInfo productGroupInfo);

    void showDefaultInfo();

    void showRefreshedProducts(List<Object> productList);

    void showMoreProducts(List<Object> productList);

    void showRefreshError();

    void showShareDialog(WechatTitle title);
}
