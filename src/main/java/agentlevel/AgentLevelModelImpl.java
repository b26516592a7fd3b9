package agentlevel;

import com.android.solove.yuncang.architecture.mvp.BaseModel;

/** 代理级别设置Model*/
public final class AgentLevelModelImpl extends BaseModel implements AgentLevelModel {
}
