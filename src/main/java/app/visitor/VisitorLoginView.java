package app.visitor;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.user.LoginBean;

/** 访客登录View*/
public interface VisitorLoginView extends MvpView {

    /** 显示登录响应数据*/
    void showLoginResult(LoginBean loginBean);
}
