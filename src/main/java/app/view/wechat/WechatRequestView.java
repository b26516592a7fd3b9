/*
 * Request contract for the WeChat page that adds nothing beyond Clearable.
 */
package app.view.wechat;

import com.android.solove.yuncang.architecture.mvp.Clearable;

public interface WechatRequestView extends Clearable {
}
