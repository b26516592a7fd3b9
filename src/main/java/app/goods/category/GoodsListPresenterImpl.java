/*
 * Loads category goods in pages of eight: it builds the request body, passes it to the model, and
 * routes the result to the view. A startIndex of 0 marks a first load, which shows either the
 * empty state or a fresh list; any other index appends a further page or reports that no more
 * goods exist. Every failure shows the message as a toast and then calls onLoadError.
 */
package app.goods.category;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.network.url.ParamsMap;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class GoodsListPresenterImpl extends BasePresenter implements GoodsListPresenter {

    public GoodsListPresenterImpl(GoodsListView goodsListView, GoodsListModel goodsListModel) {
        super(goodsListView, goodsListModel);
    }

    public void onDestroy() {

    }

    /**
     * Every value is sent as a string; for example categoryId 12 and startIndex 16 give "12", "16"
     * and size "8". The caller has to advance startIndex itself.
     */
    public RequestBody buildGoodsRequest(long categoryId, int startIndex) {
        Map<String, Object> map = new ParamsMap<>();
        map.put("categoryId", categoryId + "");
        map.put("startIndex", startIndex + "");
        final int requestSize = 8;
        map.put("size", requestSize + "");
        return ApiUtil.getTargetRequestBody(map);
    }

    @Override
    public void loadGoodsPage(long categoryId, int startIndex) {
        ((GoodsListModel) model).fetchGoodsList(buildGoodsRequest(categoryId, startIndex), new ApiBaseCallback() {
            @Override
            public void onSuccess(Object t) {
                List goodsBeanList = (List) t;
                // An empty page means showEmpty on the first load but showNoMoreGoods on any later
                // one.
                if (startIndex == 0) {
                    if (NetUtil.isListEmpty(goodsBeanList)) {
                        ((GoodsListView) view).showEmpty();
                    }else {
                        ((GoodsListView) view).showGoods(goodsBeanList);
                    }
                } else {
                    if (NetUtil.isListEmpty(goodsBeanList)) {
                        ((GoodsListView) view).showNoMoreGoods();
                    }else{
                        ((GoodsListView) view).appendGoods(goodsBeanList);
                    }
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                ((GoodsListView) view).showToastMsg(errorMsg);
                ((GoodsListView) view).onLoadError();
            }
        });
    }
}
