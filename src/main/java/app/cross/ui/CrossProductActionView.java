/*
 * Presenter contract for cross products, adding detail loading by SKU id, save and delete
 * callbacks, and quantity updates to sharing.
 */
package app.cross.ui;

import app.share.SharePresenter;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface CrossProductActionView extends MvpPresenter , SharePresenter {

    void loadDetail(long originSkuId);

    void onSaveSuccess();

    void onDeleteSuccess();

    void updateQuantity(int count , long skuId);
}
