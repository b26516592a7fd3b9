/*
 * Loads logistics company groups for a LogisticsListView: loadLogisticsCompanies sends a base
 * request body through the LogisticsRepository and forwards the resulting list to the view, or
 * shows the failure message as a toast. start does nothing, so loading happens only when
 * loadLogisticsCompanies is called.
 */
package app.logistics;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;

import java.util.List;

import okhttp3.RequestBody;

public class LogisticsPresenter extends BasePresenter implements LogisticsView {

    public LogisticsPresenter(LogisticsListView view, LogisticsRepository model) {
        super(view, model);
    }

    @Override
    public void loadLogisticsCompanies() {
        RequestBody body = ApiUtil.getBaseRequestBody();
        ((LogisticsRepository) model).queryLogisticsCompanies(body, new ApiBaseCallback() {
            @Override
            public void onSuccess(Object object) {
                // The cast expects the repository to deliver a List; LogisticsRepositoryImpl
                // passes the response's data here.
                handleCompanies((List) object);
            }

            private void handleCompanies(List companyGroups) {
                ((LogisticsListView) view).showLogisticsCompanies(companyGroups);
            }

            @Override
            public void onFailed(String msg) {
                ((LogisticsListView) view).showToastMsg(msg);
            }
        });
    }

    @Override
    public void start() {}
}
