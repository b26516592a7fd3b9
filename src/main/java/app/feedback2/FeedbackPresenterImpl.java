/*
 * Loads feedback in pages of 20 and picks the view update from the start index and the result.
 * Index 0 is a first load: entries replace the list, or an empty result shows the empty state. Any
 * other index is a later page: entries are appended, or an empty result signals that there is no
 * more data. Any failure shows the load error.
 */
package app.feedback2;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.network.url.ParamsMap;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class FeedbackPresenterImpl extends BasePresenter implements FeedbackPresenter {

    public FeedbackPresenterImpl(FeedbackView view, FeedbackModel model) {
        super(view, model);
    }

    public RequestBody buildFeedbackListBody(int startIndex) {
        Map map = new ParamsMap();
        // Both values are sent as strings; for example, startIndex 40 becomes "40", and size is
        // "20".
        map.put("startIndex", "" + startIndex);
        map.put("size", "20");
        return ApiUtil.getTargetRequestBody(map);
    }

    @Override
    public void start() {
    }

    @Override
    public void loadFeedbackList(final int startIndex) {
        ((FeedbackModel) model).requestFeedbackList(buildFeedbackListBody(startIndex),
                new ApiBaseCallback<List>() {
                    @Override
                    public void onSuccess(List tList) {
                        // The callback captures this request's own startIndex, and that value
                        // decides whether the result is treated as the first page or a later one.
                        if (startIndex == 0) {
                            if (NetUtil.isListNotEmpty(tList)) {
                                ((FeedbackView) view).showFeedbacks(tList);
                            } else {
                                ((FeedbackView) view).showEmpty();
                            }
                        } else {
                            if (NetUtil.isListNotEmpty(tList)) {
                                ((FeedbackView) view).appendFeedbacks(tList);
                            } else {
                                ((FeedbackView) view).showNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        ((FeedbackView) view).showLoadError();
                    }
                }
        );
    }
}
