package app.visitor;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

/** 访客注册Model*/
public interface VisitorRegisterModel extends Clearable {

    /** 请求访客注册*/
    void requestVisitorRegister(RequestBody params, ApiBaseCallback callback);
}
