/*
 * Lists what the address presenter needs from its screen: showing a distinguished address and an
 * area list, reporting a deletion, and the Context and Activity used for fallback data and
 * results.
 */
package address;

import android.app.Activity;
import android.content.Context;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.user.AreaListBean;
import com.android.solove.yuncang.entity.user.DistinguishAddress;

import java.util.List;

public interface AddressView extends MvpView {
    void showDistinguishResult(DistinguishAddress distinguishAddress);
    Context getContext();
    Activity getActivity();
    void onAddressDeleted(long id);
    void showAreaList(List<AreaListBean> areaListBeanList);
}
