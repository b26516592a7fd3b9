/*
 * Presenter contract for the self-employ form: one call loads the stored info, the other submits
 * an edited copy.
 */
package app.employ;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;
import com.android.solove.yuncang.entity.user.SelfEmployInfo;

public interface SelfEmployPresenter extends MvpPresenter {

    // 加载个人信息
    void loadSelfEmployInfo();

    // 提交表单
    void submitInfo(SelfEmployInfo info);
}
