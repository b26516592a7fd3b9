/*
 * Turns address screen actions into model requests and their results into view calls.
 * loadAddresses builds a paged, optionally filtered body; on reply it checks whether this was the
 * first page and whether rows came back, then shows, empties, appends or only stops loading.
 * deleteAddress sends the id and hands the list position back to the view. The view and model come
 * in through the BasePresenter constructor.
 */
package app.address;

import android.text.TextUtils;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.network.url.ParamsMap;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class AddressPresenter extends BasePresenter<AddressView, AddressModel> implements AddressContract {
    public AddressPresenter(AddressView view, AddressModel model) {
        super(view, model);
    }

    /**
     * startIndex is sent as text and the page size is fixed; e.g. pageIndex 2 with keyword "a"
     * gives startIndex "2", size "10", searchKey "a".
     */
    public static RequestBody buildListRequestBody(int pageIndex, String keyword) {
        Map<String, Object> paramsMap = new ParamsMap<>();
        paramsMap.put("startIndex", pageIndex + "");
        paramsMap.put("size", "10");
        // A null or empty keyword leaves searchKey out entirely instead of sending a blank filter.
        if(!TextUtils.isEmpty(keyword)){
            paramsMap.put("searchKey",keyword);
        }
        RequestBody requestBody = ApiUtil.getTargetRequestBody(paramsMap);
        return requestBody;
    }

    public RequestBody buildDeleteRequestBody(long addressId) {
        Map<String, Object> paramsMap = new ParamsMap<>();
        // The id goes in as a long, unlike the list request, which sends its numbers as text.
        paramsMap.put("addressId", addressId);
        RequestBody requestBody = ApiUtil.getTargetRequestBody(paramsMap);
        return requestBody;
    }

    @Override
    public void loadAddresses(int startIndex,String keyWord) {
        model.getAddressList(buildListRequestBody(startIndex,keyWord), new ApiBaseCallback<List>() {
            @Override
            public void onFailed(String msg) {
                // Any failed load, first page or later, leads to the same load-failed state.
                view.showLoadFailed();
            }

            @Override
            public void onSuccess(List addressList) {
                // startIndex 0 is the first page
                if (startIndex == 0) {
                    if (NetUtil.isListNotEmpty(addressList)) {
                        view.showData(addressList);
                    } else {
                        view.showEmpty();
                    }
                } else {
                    // An empty later page only stops the loading indicator and keeps the rows
                    // already shown; an empty first page shows the empty state instead.
                    if (NetUtil.isListNotEmpty(addressList)) {
                        view.appendData(addressList);
                    } else {
                        view.hideLoading();
                    }
                }
            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public void deleteAddress(int position,long addressId) {
        // position is not sent to the server; the callback keeps it so onDeleteSuccess can remove
        // the row the user chose.
        model.deleteAddress(buildDeleteRequestBody(addressId), new ApiBaseCallback<String>() {
            @Override
            public void onFailed(String msg) {
                view.showToastMsg(msg);
            }

            @Override
            public void onSuccess(String msg) {
                view.onDeleteSuccess(position);
            }
        });
    }
}
