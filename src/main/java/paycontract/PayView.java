package paycontract;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.order.PayChannel;

/**
 * The cashier screen: it shows the open pay channels and the goods balance, or the load error.
 */
public interface PayView extends MvpView {
    /** channel is null when the server sent none. */
    void onPayChannelLoaded(PayChannel channel);

    void onBalanceFetched(long balance);

    /** A load failed: the screen offers a retry. */
    void dismissLoading();
}
