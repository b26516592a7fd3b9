/*
 * Declares the screen callbacks the after-sale presenter uses to show a loaded detail and to end
 * loading.
 */
package app.aftersale;

import com.android.solove.yuncang.entity.order.AfterSaleDetail;
import com.android.solove.yuncang.architecture.mvp.MvpView;

public interface AfterSaleView extends MvpView {
    void showAfterSaleDetail(AfterSaleDetail dt);

    void finishLoading();
}
