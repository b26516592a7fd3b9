/*
 * Presenter for agent level settings that only hands its view and model to BasePresenter; start
 * does nothing.
 */
package agentlevel;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;

/** 代理级别设置Presenter*/
public  final class AgentLevelPresenterImpl extends BasePresenter implements AgentLevelPresenter {

    public AgentLevelPresenterImpl(AgentLevelView view, AgentLevelModel model) {
        super(view, model);
    }

    @Override
    public void start() {}
}
