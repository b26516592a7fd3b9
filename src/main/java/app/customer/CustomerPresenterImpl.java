/*
 * Loads customer pages through CustomerModel and turns each result into a view state. The index is
 * sent to the server as startIndex with a fixed size of 20, and index 0 counts as the first page:
 * data replaces the list, and an empty result shows the empty state. For any later index, data is
 * appended, and an empty result shows that there is nothing more.
 */
package app.customer;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.network.url.ParamsMap;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class CustomerPresenterImpl extends BasePresenter implements CustomerPresenter {
    @Override
    public void start() {
    }

    public CustomerPresenterImpl(CustomerView customerView, CustomerModel customerModel) {
        super(customerView, customerModel);
    }

    public RequestBody buildRequestBody(int i) {
        Map paramsMap = new ParamsMap();
        // startIndex is sent as a string and size as an Integer, so loadPage(0) sends startIndex
        // "0" with size 20.
        paramsMap.put("startIndex", i + "");
        paramsMap.put("size", Integer.valueOf(20));
        return ApiUtil.getTargetRequestBody(paramsMap);
    }

    @Override
    public void loadPage(final int i) {
        ((CustomerModel) this.model).fetchCustomers(buildRequestBody(i), new ApiBaseCallback<List>() {
            public void onPageLoaded(List list) {
                if (i == 0) {
                    if (NetUtil.isListNotEmpty(list)) {
                        ((CustomerView) CustomerPresenterImpl.this.view).showCustomers(list);
                    } else {
                        ((CustomerView) CustomerPresenterImpl.this.view).showEmpty();
                    }
                } else if (NetUtil.isListNotEmpty(list)) {
                    ((CustomerView) CustomerPresenterImpl.this.view).appendCustomers(list);
                } else {
                    ((CustomerView) CustomerPresenterImpl.this.view).showNoMore();
                }
            }

            // A failure on any page shows the load error state first and then a toast with the
            // message.
            @Override
            public void onFailed(String str) {
                ((CustomerView) CustomerPresenterImpl.this.view).showLoadError();
                ((CustomerView) CustomerPresenterImpl.this.view).showToastMsg(str);
            }

            @Override
            public void onSuccess(List list) {
                onPageLoaded(list);
            }
        });
    }
}
