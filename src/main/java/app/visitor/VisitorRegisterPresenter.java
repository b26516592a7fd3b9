/*
 * Presenter contract with one call that registers a visitor from a RegisterVisitorParam.
 */
package app.visitor;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;
import com.android.solove.yuncang.entity.user.RegisterVisitorParam;

public interface VisitorRegisterPresenter extends MvpPresenter {

    /** 访客注册*/
    void registerVisitor(RegisterVisitorParam param);
}
