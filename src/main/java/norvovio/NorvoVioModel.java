package norvovio;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

/** 通知公告Model*/
public interface NorvoVioModel extends Clearable {

    /** 获取通知公告列表*/
    void getNorvoVioList(RequestBody params, ApiBaseCallback callback);
}
