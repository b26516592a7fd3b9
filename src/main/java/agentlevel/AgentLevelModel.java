package agentlevel;

import com.android.solove.yuncang.architecture.mvp.Clearable;

/** 代理级别设置Model*/
public interface AgentLevelModel extends Clearable {
}
