package app.brarotra;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

/** 点推 Model */
public interface BrarotraModel extends Clearable {
    /**
     * 拉取当前活动列表
     */
    void queryBrarotraTasks(RequestBody body, ApiBaseCallback callback);
}
