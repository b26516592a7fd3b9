package app.express2;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

/**
 * Presenter-side contract, since it extends MvpPresenter. ExpressPresenter turns the four fields
 * into one request body.
 */
public interface ExpressInfoModel extends MvpPresenter {
    /**
     * submit the express information
     *
     * @param expressNo   快递单号
     * @param expressCode 公司名称的编码
     * @param expressName 物流公司名称
     * @param asOrderNo   售后单号
     */
    void submitExpress(String expressNo, String expressCode,
                       String expressName, String asOrderNo);
}
