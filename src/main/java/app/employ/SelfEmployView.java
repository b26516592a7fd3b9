/*
 * View contract for the self-employ screen: it shows the loaded info or reacts when there is none.
 */
package app.employ;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.user.SelfEmployInfo;

public interface SelfEmployView extends MvpView {

    // 展示个人信息
    void showSelfEmployInfo(SelfEmployInfo employInfo);

    void onInfoEmpty();
}
