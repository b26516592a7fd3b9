package agentlevel;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

/** 代理级别设置Presenter*/
public interface AgentLevelPresenter extends MvpPresenter {
}
