/*
 * View contract notified once an agent submission has been saved.
 */
package app.esign;

import com.android.solove.yuncang.architecture.mvp.MvpView;

public interface AgentResultView extends MvpView {
    void onAgentSaved();
}
