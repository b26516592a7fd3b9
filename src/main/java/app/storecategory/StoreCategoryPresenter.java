/*
 * Presenter contract for store categories: load them for a cwareStoreId, and request a share
 * dialog.
 */
package app.storecategory;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;
import com.android.solove.yuncang.entity.product.WechatTitle;

public interface StoreCategoryPresenter extends MvpPresenter {

    void loadStoreCategories(long cwareStoreId);

    void requestShare(WechatTitle wechatTitle);
}
