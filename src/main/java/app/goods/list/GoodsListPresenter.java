/*
 * Builds paged request bodies for goods by category or by group code, hands them to the
 * GoodsListRequester model, and turns each result into a view update. A startIndex of 0 means a
 * fresh list: an empty result shows the empty page, and a non-empty one replaces what is shown.
 * Any other startIndex appends, and an empty result there is shown as no more items. Both load
 * callbacks drop results while view is null, and both builders fix the page size at 10.
 */
package app.goods.list;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.entity.product.WechatTitle;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.network.url.ParamsMap;

import java.util.List;

import okhttp3.RequestBody;

public class GoodsListPresenter extends BasePresenter implements GoodsListPresenterContract {

    public GoodsListPresenter(GoodsListViewContract view, GoodsListRequester model) {
        super(view, model);
    }
    /**
     * Values are stored as strings. For example, categroyId 42 and startIndex 20 give
     * categoryId=42, startIndex=20 and size=10 before ApiUtil turns the map into a body.
     */
    public RequestBody buildCategoryParams(long categroyId, int startIndex) {
        ParamsMap paramsMap = new ParamsMap();
        // 商品分类的ID
        paramsMap.put("categoryId", categroyId + "");
        paramsMap.put("startIndex", startIndex + "");
        paramsMap.put("size", "10");
        RequestBody body = ApiUtil.getTargetRequestBody(paramsMap);
        return body;
    }

    /**
     * productGroupCode must not be null, because trim() on null throws NullPointerException.
     * Surrounding spaces are removed, so " A1 " is sent as "A1".
     */
    public RequestBody buildGroupParams(String productGroupCode, int startIndex) {
        ParamsMap paramsMap = new ParamsMap();
        // 商品集合的code
        paramsMap.put("productGroupCode", productGroupCode.trim());
        paramsMap.put("startIndex", startIndex + "");
        paramsMap.put("size", "10");

        RequestBody body = ApiUtil.getTargetRequestBody(paramsMap);
        return body;
    }

    @Override
    public void showWechatTitle(WechatTitle wechatTitle) {
        // A null title is ignored rather than passed on to the view.
        if (wechatTitle != null) {
            ((GoodsListViewContract) view).showWechatTitle(wechatTitle);
        }
    }

    @Override
    public void loadCategoryGoods(final long categroyId, final int startIndex) {
        // 请求数据
        ((GoodsListRequester) model).loadCategoryGoods(this.buildCategoryParams(categroyId, startIndex), new ApiBaseCallback() {
            @Override
            public void onSuccess(Object entity) {
                // The inherited view field is read when the reply arrives, not when the request
                // was sent. If it is null by then, the result is dropped instead of being cast and
                // called.
                if (view == null) {
                    return;
                }
                handleList((List) entity);
            }

            @Override
            public void onFailed(String errorMessage) {
                if (view == null) {
                    return;
                }
                ((GoodsListViewContract) view).showToastMsg(errorMessage);
                // 加载错误
                ((GoodsListViewContract) view).showLoadFailed();
            }

            private void handleList(List list) {
                // startIndex is captured from the call, so each callback judges its own page. For
                // example, an empty reply to startIndex 10 calls showNoMore, while an empty reply
                // to startIndex 0 calls showEmptyPage.
                if (startIndex == 0) {
                    // 需要刷新整个列表
                    if (NetUtil.isListEmpty(list)) {
                        ((GoodsListViewContract) view).showEmptyPage();
                    } else {
                        ((GoodsListViewContract) view).setGoods(list);
                    }
                } else {
                    // 需要拼接列表
                    if (NetUtil.isListEmpty(list)) {
                        ((GoodsListViewContract) view).showNoMore();
                    } else {
                        ((GoodsListViewContract) view).appendGoods(list);
                    }
                }
            }
        });
    }

    @Override
    public void loadGroupGoods(final String productGroupCode, final int startIndex) {
        // 请求数据
        ((GoodsListRequester) model).loadGroupGoods(this.buildGroupParams(productGroupCode, startIndex), new ApiBaseCallback() {
            @Override
            public void onSuccess(Object entity) {
                if (view == null) {
                    return;
                }
                handleList((List) entity);
            }

            @Override
            public void onFailed(String errorMessage) {
                // Unlike the category path, only the failed state is shown here; the error message
                // does not reach the view.
                if (view == null) {
                    return;
                }
                // 加载错误
                ((GoodsListViewContract) view).showLoadFailed();
            }

            // Applies the same page rules as the category callback's handleList.
            private void handleList(List list) {
                if (startIndex == 0) {
                    // 需要刷新整个列表
                    if (NetUtil.isListEmpty(list)) {
                        ((GoodsListViewContract) view).showEmptyPage();
                    } else {
                        ((GoodsListViewContract) view).setGoods(list);
                    }
                } else {
                    // 需要拼接列表
                    if (NetUtil.isListEmpty(list)) {
                        ((GoodsListViewContract) view).showNoMore();
                    } else {
                        ((GoodsListViewContract) view).appendGoods(list);
                    }
                }
            }
        });
    }

    /**
     * Nothing loads on start. Data is fetched only when loadCategoryGoods or loadGroupGoods is
     * called.
     */
    @Override
    public void start() {
    }

}
