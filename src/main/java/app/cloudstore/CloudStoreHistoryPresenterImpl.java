/*
 * Loads pages of cloud-store history and tells the view how to show them. loadHistory shows the
 * loading view, builds a request body for one page and passes it to the model. The callback hides
 * the loading view, then uses startIndex to choose between replacing the list (a startIndex of
 * zero means a fresh first page) and appending to it. An empty result shows the empty state on the
 * first page and the no-more-data state on later pages. A failure hides the loading view, shows
 * the error state and toasts the message.
 */
package app.cloudstore;

import android.content.Context;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.entity.order.CloudStoreHistory;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.network.url.ParamsMap;

import java.util.List;

import okhttp3.RequestBody;

public class CloudStoreHistoryPresenterImpl extends BasePresenter implements CloudStoreHistoryPresenter {

    public Context context;

    public CloudStoreHistoryPresenterImpl(CloudStoreHistoryView view, CloudStoreHistoryModel model) {
        super(view, model);
    }

    @Override
    public void start() {
        // The context is read only here, so it stays null until start has run.
        context = ((CloudStoreHistoryView) view).getContext();
    }

    /**
     * startIndex is captured by the anonymous callback, which reads it when the reply arrives to
     * decide between replacing and appending.
     */
    @Override
    public void loadHistory(int orderType, String createtime, final int startIndex) {
        ((CloudStoreHistoryView) view).showLoadingView();
        ((CloudStoreHistoryModel) model).requestHistory(
                buildHistoryRequest(orderType, createtime, startIndex),
                new ApiBaseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        handleList((List<CloudStoreHistory>) data);
                    }

                    public void handleList(List list) {
                        ((CloudStoreHistoryView) view).hideLoadingView();
                        // For example, startIndex 0 with two records calls setItems, while
                        // startIndex 20 with no records calls showNoMoreData.
                        if (startIndex == 0) {
                            if (NetUtil.isListEmpty(list)) {
                                ((CloudStoreHistoryView) view).showEmpty();
                            } else {
                                ((CloudStoreHistoryView) view).setItems(list);
                            }
                        } else {
                            if (NetUtil.isListEmpty(list)) {
                                ((CloudStoreHistoryView) view).showNoMoreData();
                            } else {
                                ((CloudStoreHistoryView) view).appendItems(list);
                            }
                        }
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        ((CloudStoreHistoryView) view).hideLoadingView();
                        ((CloudStoreHistoryView) view).showLoadError();
                        ((CloudStoreHistoryView) view).showToastMsg(errorMsg);
                    }
                });
    }

    /**
     * Static, so a body can be built without a presenter instance. orderType is sent as a string,
     * startIndex as a number and size as the string "20", so each page requests at most 20
     * records.
     */
    public static RequestBody buildHistoryRequest(int orderType, String createTime, int startIndex) {
        ParamsMap<String, Object> params = new ParamsMap<>();
        params.put("orderType", orderType + "");
        params.put("createTime", createTime);
        params.put("startIndex", startIndex);
        params.put("size", "20");
        return ApiUtil.getTargetRequestBody(params);
    }
}
