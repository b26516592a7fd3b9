/*
 * View contract for the express screen: submission success, display of the shipper list, and the
 * no-shippers case.
 */
package express;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import java.util.List;

public interface ExpressView extends MvpView {

    void onSubmitSuccess();

    void onShippersUnavailable();

    // 数据回传
    void showShippers(List shippers);

}
