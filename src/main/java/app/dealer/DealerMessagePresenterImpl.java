/*
 * Loads pages of dealer messages and routes the results to the view. loadMessages builds a request
 * for one page, and the callback uses startIndex to choose between replacing the list and
 * appending to it. An empty first page shows the empty state, and an empty later page shows
 * no-more-data. A failure toasts the message and shows the error state. The presenter does not
 * drive a loading view itself; the model's observer shows its own dialog.
 */
package app.dealer;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.entity.user.DealerMessage;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.network.url.ParamsMap;
import com.android.solove.yuncang.utils.feature.ShareUtil;

import java.util.List;

import okhttp3.RequestBody;

public class DealerMessagePresenterImpl extends BasePresenter implements DealerMessagePresenter {

    public DealerMessagePresenterImpl(DealerMessageView view, DealerMessageModel model) {
        super(view, model);
    }

    /**
     * Nothing has to be prepared before loadMessages is called.
     */
    @Override
    public void start() {

    }

    @Override
    public void loadMessages(final int startIndex) {
        ((DealerMessageModel) model).requestMessages(
                buildMessageRequest(startIndex),
                new ApiBaseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        handleList((List<DealerMessage>) data);
                    }

                    public void handleList(List list) {
                        // For example, startIndex 0 with three messages calls setItems, while
                        // startIndex 40 with an empty or null list calls showNoMoreData.
                        if (startIndex == 0) {
                            if (NetUtil.isListNotEmpty(list)) {
                                ((DealerMessageView) view).setItems(list);
                            } else {
                                ((DealerMessageView) view).showEmpty();
                            }
                        } else {
                            if (NetUtil.isListNotEmpty(list)) {
                                ((DealerMessageView) view).appendItems(list);
                            } else {
                                ((DealerMessageView) view).showNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        ((DealerMessageView) view).showToastMsg(errorMsg);
                        ((DealerMessageView) view).showLoadError();
                    }
                });

    }

    /**
     * startIndex is sent as a string and size as the number 20, along with the agent level read
     * from ShareUtil. The result therefore depends on the stored user state when the call is made.
     */
    public RequestBody buildMessageRequest(int startIndex) {
        ParamsMap<String, Object> params = new ParamsMap<>();
        params.put("startIndex", startIndex + "");
        params.put("size", 20);
        params.put("agentLevelId", ShareUtil.getAgentLevel());
        return ApiUtil.getTargetRequestBody(params);
    }
}
