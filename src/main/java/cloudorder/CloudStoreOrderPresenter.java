/*
 * Turns the screen's filters and offset into one request body. The returned list goes to a single
 * view call, chosen by offset and emptiness, and a failure shows the message and the error state.
 */
package cloudorder;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.network.url.ParamsMap;

import java.util.List;

/**
 * Pages of 20 records: a first page (startIndex 0) replaces the list, later ones are appended;
 * an empty first page shows the empty state, an empty later page ends the loading.
 */
public class CloudStoreOrderPresenter extends BasePresenter<CloudStoreOrderView, CloudStoreOrderModel>
        implements CloudStoreOrderBasePresenter {

    public CloudStoreOrderPresenter(CloudStoreOrderView view, CloudStoreOrderModel model) {
        super(view, model);
    }

    @Override
    public void loadOrderList(int statusType, String month, long cwareStoreId, int cwareType,
            final int startIndex) {
        ParamsMap<String, Object> params = new ParamsMap<>();
        params.put("orderType", statusType + "");
        params.put("createTime", month);
        params.put("cwareStoreId", cwareStoreId);
        params.put("cwareType", cwareType);
        // startIndex counts records, not pages: with the adapter's list size as the offset, the
        // third page is requested at 40.
        params.put("startIndex", startIndex);
        params.put("size", "20");
        model.fetchOrderList(ApiUtil.getTargetRequestBody(params), new ApiBaseCallback() {
            @Override
            public void onSuccess(Object data) {
                List list = (List) data;
                // The callback captures startIndex and uses it to tell a first load from a later
                // page once the request returns.
                if (startIndex == 0) {
                    if (NetUtil.isListEmpty(list)) {
                        view.showEmpty();
                    } else {
                        // The total handed on is only this page's size, for example 20 for a full
                        // first page, not a count from the server.
                        view.setItems(list, list.size());
                    }
                } else if (NetUtil.isListEmpty(list)) {
                    view.showNoMoreData();
                } else {
                    view.appendItems(list);
                }
            }

            @Override
            public void onFailed(String msg) {
                // A failure on any page shows the toast and the same error state.
                view.showToastMsg(msg);
                view.showError();
            }
        });
    }
}
