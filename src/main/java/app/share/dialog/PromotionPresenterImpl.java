/*
 * Turns promotion paging and delete requests into request bodies, hands them to the
 * PromotionModel, and maps callback results onto PromotionView. loadPromotions treats startIndex 0
 * as a fresh load (empty view or full list) and any other index as a further page (no-more-data or
 * append). A successful delete calls onDeleteSuccess and ignores the returned status, while a
 * failed delete shows the message as a toast.
 */
package app.share.dialog;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.network.url.ParamsMap;
import com.android.solove.yuncang.utils.ToastUtil;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class PromotionPresenterImpl extends BasePresenter implements PromotionPresenter {
    public PromotionPresenterImpl(PromotionView view, PromotionModel model) {
        super(view, model);
    }

    public RequestBody buildInviteBody(long inviteId) {
        Map map = new ParamsMap();
        // Values are sent as strings: inviteId 42 becomes "42".
        map.put("inviteId", inviteId + "");
        return ApiUtil.getTargetRequestBody(map);
    }

    public RequestBody buildPageBody(int startIndex) {
        Map map = new ParamsMap();
        map.put("startIndex", startIndex + "");
        // Page size is fixed at ten, and startIndex is sent exactly as the caller passed it.
        map.put("size", "10");
        return ApiUtil.getTargetRequestBody(map);
    }

    @Override
    public void loadPromotions(final int startIndex) {
        ((PromotionModel) this.model).getPromotionList(this.buildPageBody(startIndex), new ApiBaseCallback() {
            public void handleList(final List list) {
                // Only index 0 can reach the empty view; an empty list for any later index means
                // the end of the data instead.
                if (startIndex == 0) {
                    if (NetUtil.isListEmpty(list)) {
                        ((PromotionView) view).showEmptyView();
                    } else {
                        ((PromotionView) view).showPromotions(list);
                    }
                } else if (NetUtil.isListEmpty(list)) {
                    ((PromotionView) view).showNoMoreData();
                } else {
                    ((PromotionView) view).appendPromotions(list);
                }
            }

            @Override
            public void onSuccess(Object status) {
                // The cast expects the model to deliver a List; a different payload type throws
                // ClassCastException here.
                handleList((List) status);
            }

            @Override
            public void onFailed(String msg) {
                // A failure shows a toast and also notifies the view, whichever page was
                // requested.
                ToastUtil.showShort(msg);
                ((PromotionView) view).onLoadError();
            }
        });
    }

    @Override
    public void deletePromotion(long inviteId) {
        ((PromotionModel) this.model).deletePromotion(this.buildInviteBody(inviteId), new ApiBaseCallback() {
            public void handleDeleted(String status) {
                ((PromotionView) view).onDeleteSuccess();
            }

            @Override
            public void onSuccess(Object status) {
                // A null payload passes the cast, and handleDeleted never reads its status anyway.
                handleDeleted((String) status);
            }

            @Override
            public void onFailed(String msg) {
                ((PromotionView) view).showToastMsg(msg);
            }
        });
    }

    /**
     * start does nothing, so loading begins only when loadPromotions is called.
     */
    @Override
    public void start() {}
}
