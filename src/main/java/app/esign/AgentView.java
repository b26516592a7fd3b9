/*
 * Presenter contract for submitting bank card, mobile and agent address.
 */
package app.esign;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface AgentView extends MvpPresenter {
    void submitAgent(String bankCardNo, String mobile, String agentAddress);
}
