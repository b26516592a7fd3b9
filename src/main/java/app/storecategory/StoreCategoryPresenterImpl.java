/*
 * Loads a store's categories through the model and chooses among the view's empty, category and
 * error states. It also forwards share requests to the view's dialog. Both paths cast the view and
 * model held by BasePresenter. They rely on the constructor having received a StoreCategoryView
 * and a StoreCategoryModel.
 */
package app.storecategory;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.entity.product.WechatTitle;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.network.url.ParamsMap;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class StoreCategoryPresenterImpl extends BasePresenter implements StoreCategoryPresenter {
    public StoreCategoryPresenterImpl(StoreCategoryView view, StoreCategoryModel model) {
        super(view, model);
    }

    public RequestBody createCategoryRequest(long cwareStoreId) {
        // The body carries the single cwareStoreId entry.
        Map<String, Object> map = new ParamsMap<>();
        map.put("cwareStoreId", cwareStoreId);
        return ApiUtil.getTargetRequestBody(map);
    }

    @Override
    public void requestShare(WechatTitle wechatTitle) {
        // A null title is dropped, so no dialog opens and nothing is reported.
        if (wechatTitle != null) {
            ((StoreCategoryView) view).showShareDialog(wechatTitle);
        }
    }

    @Override
    public void loadStoreCategories(long cwareStoreId) {
        ((StoreCategoryModel) model).getStoreCategories(createCategoryRequest(cwareStoreId), new ApiBaseCallback<List>() {
            @Override
            public void onSuccess(List channels) {
                // NetUtil.isListEmpty chooses the empty state over showing a list. Any failure,
                // from the server or the transport, shows the error state instead.
                if (NetUtil.isListEmpty(channels)) {
                    ((StoreCategoryView) view).showEmpty();
                } else {
                    ((StoreCategoryView) view).showCategories(channels);
                }
            }

            @Override
            public void onFailed(String message) {
                ((StoreCategoryView) view).showError();
            }
        });
    }

    @Override
    public void start() {}
}
