/*
 * Request model for the WeChat page; its behavior comes from BaseModel.
 */
package app.view.wechat;

import com.android.solove.yuncang.architecture.mvp.BaseModel;

public final class WechatPageImpl extends BaseModel implements WechatRequestView {
}
