/*
 * Loads notice pages. buildMessageParams turns a start index into a request body, and the model
 * fetches the list. The callback then picks a view method based on whether this is the first page
 * and whether any rows came back.
 */
package norvovio;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.network.url.ParamsMap;
import com.android.solove.yuncang.utils.feature.ShareUtil;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/** 通知公告Presenter*/
public class NorvoVioPresenterImpl extends BasePresenter<NorvoVioView, NorvoVioModel> implements NorvoVioPresenter {

    public NorvoVioPresenterImpl(NorvoVioView view, NorvoVioModel model) {
        super(view, model);
    }

    /**
     * startIndex is sent as a string and size as the integer 20, together with the stored agent
     * level from ShareUtil.
     */
    public RequestBody buildMessageParams(int startIndex) {
        Map<String, Object> map = new ParamsMap<>();
        map.put("startIndex", "" + startIndex);
        map.put("size", 20);
        map.put("agentLevelId", ShareUtil.getAgentLevel());
        return ApiUtil.getTargetRequestBody(map);
    }

    @Override
    public void loadMessagePage(int startIndex) {
        model.getNorvoVioList(buildMessageParams(startIndex), new ApiBaseCallback<List>() {
            @Override
            public void onSuccess(List list) {
                handleList(list);
            }

            @Override
            public void onFailed(String msg) {
                view.showToastMsg(msg);
                view.showError();
            }

            // startIndex 0 means the first page, so data replaces the list and no data shows the
            // empty state. Any other index appends the data, or reports that there is no more data
            // when the result is empty; for example, index 1 with an empty list calls
            // showNoMoreData.
            public void handleList(List list) {
                if (startIndex == 0) {
                    if (NetUtil.isListNotEmpty(list)) {
                        view.replaceMessages(list);
                    } else {
                        view.showEmpty();
                    }
                } else {
                    if (NetUtil.isListNotEmpty(list)) {
                        view.appendMessages(list);
                    } else {
                        view.showNoMoreData();
                    }
                }
            }
        });
    }

    @Override
    public void start() {}
}
