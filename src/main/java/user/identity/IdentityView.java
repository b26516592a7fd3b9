/*
 * View contract that receives the verification result together with the agent phone used.
 */
package user.identity;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.user.IdentityBean;

public interface IdentityView extends MvpView {
    void showIdentityResult(IdentityBean identityBean, String agentPhone);
}
