/*
 * Loads paged after-sales lists. The presenter turns a status filter and page number into a
 * JSON-style request body and passes it to the AfterSalesModel. It then routes the callback's raw
 * list to the AfterSalesListView according to whether the page index is zero. Failures go to a
 * toast and hide the loading indicator.
 */
package app.mvp.aftersales;

import android.text.TextUtils;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.network.url.ParamsMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class AfterSalesListPresenter extends BasePresenter implements PagedListView {

    public AfterSalesListPresenter(AfterSalesListView view, AfterSalesModel model) {
        super(view, model);
    }

    /**
     * Builds the list request. The status filter is left out when it is null or empty, and the
     * page size is fixed at ten. For example, ("", "2") yields only startIndex "2" and size "10".
     */
    public RequestBody buildListParams(String status, String startIndex) {
        Map<String, Object> paramsMap = new ParamsMap<>();
        if (!TextUtils.isEmpty(status)) {
            paramsMap.put("statusType", status);
        }
        paramsMap.put("startIndex", startIndex);
        paramsMap.put("size", "10");
        return ApiUtil.getTargetRequestBody(paramsMap);
    }

    /**
     * Sends the page number as startIndex text, so page 3 becomes "3". When page is 0, results go
     * to showMoreList, and an empty ArrayList is substituted when nothing arrives. For any other
     * page, results go to showRefreshedList, or to showEmptyList when the list is null or empty.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public void loadPage(String status, int page) {
        ((AfterSalesModel) model).requestAfterSalesList(buildListParams(status, String.valueOf(page)), new ApiBaseCallback() {
            @Override
            public void onSuccess(Object obj) {
                List<Object> list = (List<Object>) obj;
                if (page == 0) {
                    if (NetUtil.isListNotEmpty(list)) {
                        ((AfterSalesListView) view).showMoreList(list);
                    } else {
                        ((AfterSalesListView) view).showMoreList(new ArrayList<>());
                    }
                } else {
                    if (NetUtil.isListNotEmpty(list)) {
                        ((AfterSalesListView) view).showRefreshedList(list);
                    } else {
                        ((AfterSalesListView) view).showEmptyList();
                    }
                }
            }

            // Both server-side errors and transport errors arrive here with a message, which is
            // shown before the loading indicator is hidden.
            @Override
            public void onFailed(String msg) {
                ((AfterSalesListView) view).showToastMsg(msg);
                ((AfterSalesListView) view).hideLoading();
            }
        });
    }

    public void onDestroy() {
    }
}
