/*
 * Display contract for store categories with three load outcomes: empty, error, or a StoreCategory
 * list. It also has a share dialog for a WechatTitle.
 */
package app.storecategory;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import com.android.solove.yuncang.entity.product.StoreCategory;
import com.android.solove.yuncang.entity.product.WechatTitle;

import java.util.List;

public interface StoreCategoryView extends MvpView {

    void showEmpty();

    void showError();

    void showCategories(List<StoreCategory> categoryList);

    void showShareDialog(WechatTitle wechatTitle);

}
