/*
 * Loads paged order lists of two kinds. Each load method builds the same request body with
 * buildOrderParams and asks the model for its list. It then routes the result to the view's list,
 * empty, end-of-list or error method, depending on whether startIndex is 0.
 */
package oldorder;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.network.url.ParamsMap;
import com.android.solove.yuncang.utils.ToastUtil;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class OldOrderPresenterImpl extends BasePresenter<OldOrderView, OldOrderModel> implements OldOrderPresenter  {

    public OldOrderPresenterImpl(OldOrderView view, OldOrderModel model) {
        super(view, model);
    }

    /**
     * On failure this path shows the message through the view's showToastMsg before calling
     * showError.
     */
    @Override
    public void loadDirectlyOrders(int status, int startIndex) {
        model.getDirectlyOrderList(
                buildOrderParams(status, "" + startIndex),
                new ApiBaseCallback<List>() {
                    @Override
                    public void onSuccess(List list) {
                        handleList(list);
                    }

                    @Override
                    public void onFailed(String msg) {
                        view.showToastMsg(msg);
                        view.showError();
                    }

                    // On the first page (startIndex 0), a non-empty list goes to showOrders and an
                    // empty one to showEmpty. On later pages, rows go to appendOrders and an empty
                    // result goes to showNoMoreData.
                    public void handleList(List list) {
                        if (startIndex == 0) {
                            if (NetUtil.isListNotEmpty(list)) {
                                view.showOrders(list);
                            } else {
                                view.showEmpty();
                            }
                        } else {
                            if (NetUtil.isListNotEmpty(list)) {
                                view.appendOrders(list);
                            } else {
                                view.showNoMoreData();
                            }
                        }
                    }
                });
    }

    /**
     * All three values are sent as strings, with a fixed page size of "10". For example, status 2
     * and startIndex "0" give status "2", startIndex "0" and size "10".
     */
    public RequestBody buildOrderParams(int status, String startIndex) {
        Map<String, Object> map = new ParamsMap<>();
        map.put("status", "" + status);
        map.put("startIndex", startIndex);
        map.put("size", "10");
        return ApiUtil.getTargetRequestBody(map);
    }

    @Override
    public void loadPickupOrders(int status, int startIndex) {
        model.getPickupOrderList(
                buildOrderParams(status, "" + startIndex),
                new ApiBaseCallback<List>() {
                    @Override
                    public void onSuccess(List list) {
                        handleList(list);
                    }

                    // Unlike the directly-invited path, the message is shown with
                    // ToastUtil.showShort rather than through the view, and then showError is
                    // called.
                    @Override
                    public void onFailed(String msg) {
                        ToastUtil.showShort(msg);
                        view.showError();
                    }

                    // Same first-page and later-page routing as in loadDirectlyOrders.
                    public void handleList(List list) {
                        if (startIndex == 0) {
                            if (NetUtil.isListNotEmpty(list)) {
                                view.showOrders(list);
                            } else {
                                view.showEmpty();
                            }
                        } else {
                            if (NetUtil.isListNotEmpty(list)) {
                                view.appendOrders(list);
                            } else {
                                view.showNoMoreData();
                            }
                        }
                    }
                });
    }

    /**
     * start does no work; lists load through the two load methods.
     */
    @Override
    public void start() {}
}
