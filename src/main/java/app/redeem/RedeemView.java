/*
 * View contract for redeeming that shows exchangeable products and redeem records as lists, a SKU
 * detail with its product id and the redeem numbers, plus loading, refresh and hidden-list states.
 */
package app.redeem;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.account.RedeemBean;
import com.android.solove.yuncang.entity.account.RedeemNum;
import com.android.solove.yuncang.entity.product.RedeemSkuDetail;

import java.util.List;

public interface RedeemView extends MvpView {

    void onRefresh();

    void showList(List<RedeemBean> exchangeableProducts);

    void hideLoadingState();

    void showRecordList(List<RedeemBean> redeemRecords);

    void showSkuDetail(RedeemSkuDetail skuDetail, long productId);

    void showLoading();

    void hideList();

    void showRedeemNum(RedeemNum redeemNum);


}
