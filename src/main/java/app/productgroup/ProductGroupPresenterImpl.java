/*
 * Builds each request body from the group code, hands it to the model with a callback, and routes
 * the reply to one view method. Both loads trim the code and send an empty string for a null code.
 * Every callback returns early when the view is null, so a reply that arrives after the view is
 * gone changes nothing. loadShareInfo sends no request and only passes a non-null title on to the
 * view.
 */
package app.productgroup;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.entity.product.ProductGroupInfo;
import com.android.solove.yuncang.entity.product.WechatTitle;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.network.url.ParamsMap;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

/**
 * Loads a goods group: its info first (the screen lays out the list from it, then asks for the
 * goods), then its goods ten at a time. A group without info, or whose info fails to load, is shown
 * with the default info.
 */
public class ProductGroupPresenterImpl extends BasePresenter implements ProductGroupPresenter {

    public ProductGroupPresenterImpl(ProductGroupView view, ProductGroupModel model) {
        super(view, model);
    }

    @Override
    public void start() {
    }

    private static RequestBody buildGroupBody(String productGroupCode) {
        ParamsMap<String, Object> paramsMap = new ParamsMap<>();
        // A null code is sent as an empty string and surrounding spaces are trimmed, so " G1 "
        // goes out as "G1".
        paramsMap.put("productGroupCode", productGroupCode == null ? "" : productGroupCode.trim());
        return ApiUtil.getTargetRequestBody(paramsMap);
    }

    private static RequestBody buildPageBody(String productGroupCode, int startIndex) {
        ParamsMap<String, Object> paramsMap = new ParamsMap<>();
        paramsMap.put("productGroupCode", productGroupCode == null ? "" : productGroupCode.trim());
        // Both paging values go as strings, and the page size is fixed at 10 whatever the caller
        // expects.
        paramsMap.put("startIndex", startIndex + "");
        paramsMap.put("size", "10");
        return ApiUtil.getTargetRequestBody(paramsMap);
    }

    @Override
    public void loadGroupInfo(String productGroupCode) {
        // Without a model no request is sent and no callback runs, so neither the group info nor
        // the default info is shown.
        if (model == null) {
            return;
        }
        ((ProductGroupModel) model).loadGroupInfo(buildGroupBody(productGroupCode), new ApiBaseCallback() {
            @Override
            public void onSuccess(Object data) {
                // A missing view drops the reply, so neither the info nor the default reaches the
                // screen.
                if (view == null) {
                    return;
                }
                // A null payload is never cast and leads to the default info.
                if (data == null) {
                    ((ProductGroupView) view).showDefaultInfo();
                } else {
                    ((ProductGroupView) view).showProductGroupInfo((ProductGroupInfo) data);
                }
            }

            // The failure message is shown first, then the default info, so the screen still gets
            // info to show.
            @Override
            public void onFailed(String msg) {
                if (view == null) {
                    return;
                }
                ((ProductGroupView) view).showToastMsg(msg);
                ((ProductGroupView) view).showDefaultInfo();
            }
        });
    }

    @Override
    public void loadProducts(String productGroupCode, final int startIndex) {
        if (model == null) {
            return;
        }
        ((ProductGroupModel) model).loadProducts(buildPageBody(productGroupCode, startIndex), new ApiBaseCallback() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(Object data) {
                if (view == null) {
                    return;
                }
                // A null payload becomes an empty list, so startIndex 0 shows an empty first page,
                // while startIndex 10 reaches showRefreshError.
                List<Object> list = data == null ? new ArrayList<>() : (List<Object>) data;
                // The first page replaces the list, even when empty; an empty later page ends it.
                if (startIndex == 0) {
                    ((ProductGroupView) view).showRefreshedProducts(list);
                } else if (NetUtil.isListEmpty(list)) {
                    ((ProductGroupView) view).showRefreshError();
                } else {
                    ((ProductGroupView) view).showMoreProducts(list);
                }
            }

            @Override
            public void onFailed(String msg) {
                // Any failed page, the first included, ends in showRefreshError after the message.
                if (view == null) {
                    return;
                }
                ((ProductGroupView) view).showToastMsg(msg);
                ((ProductGroupView) view).showRefreshError();
            }
        });
    }

    @Override
    public void loadShareInfo(WechatTitle title) {
        // If either the view or the title is null, nothing is shown.
        if (view != null && title != null) {
            ((ProductGroupView) view).showShareDialog(title);
        }
    }
}
