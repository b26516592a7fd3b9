/*
 * Presenter contract that selects a product with a chosen count.
 */
package app.view.upload;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface ItemSelectView extends MvpPresenter {

    void selectItem(long productId, int count);
}
