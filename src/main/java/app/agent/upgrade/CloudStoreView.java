/*
 * Display contract for the cloud store screen. It shows the current level, activate orders, goods,
 * level orders, a progress flag, messages, three long time values, the store id and a loading
 * state, and it gives access to the hosting Activity.
 */
package app.agent.upgrade;

import android.app.Activity;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.store.CloudStoreLevel;

import java.util.ArrayList;
import java.util.List;

public interface CloudStoreView extends MvpView {

    void showLevel(CloudStoreLevel level);

    void showProgress(boolean disable);

    void showActivateOrders(ArrayList list);

    void showGoods(List goodsList);

    Activity getActivity();

    void showOrders(List levelOrderList);

    void showMessage(String message);

    void showTime(long validDay, long hms, long hms1);

    void showStoreId(long cwareStoreId);

    void setLoading(boolean isRefresh);
}
