/*
 * View contract for the WeChat page: showing the title and bind or unbind results.
 */
package app.view.wechat;

import app.share.DataLoadView;

import com.android.solove.yuncang.architecture.mvp.MvpView;

public interface WechatTitleView extends MvpView , DataLoadView {

    void showTitle();

    void showBindSuccess();

    void showUnbindSuccess();
}
