/*
 * View contract that shows WaitPayInfo and exposes its host Activity so the presenter can set a
 * result on it and finish it.
 */
package app.waitpay;

import android.app.Activity;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.account.WaitPayInfo;

public interface WaitPayView extends MvpView {

    void showWaitPayInfo(WaitPayInfo waitPayInfo);

    Activity getHostActivity();
}
