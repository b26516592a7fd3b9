package agentlevel;

import com.android.solove.yuncang.architecture.mvp.MvpView;

/** 代理级别设置View*/
public interface AgentLevelView  extends MvpView {
}
