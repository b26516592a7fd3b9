package app.invitee;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

/** 历史零售单model*/
public interface HistorySaleModel extends Clearable {
    /** 获取待激活经销商列表*/
    void getWaitPayAgentList(RequestBody params, ApiBaseCallback callback);

    /** 获取经销商列表*/
    void getDealerList(RequestBody params, ApiBaseCallback callback);

    /** 获取历史单信息（门店邀请top3）*/
    void getHistorySale(RequestBody params, ApiBaseCallback callback);

    /** 获取邀请人数*/
    void getInviteeCount(RequestBody params, ApiBaseCallback callback);
}
