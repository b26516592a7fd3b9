/*
 * Presenter contract for the WeChat page: sharing plus requests for the title, binding and
 * unbinding.
 */
package app.view.wechat;

import app.share.SharePresenter;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface WechatActionView extends MvpPresenter , SharePresenter {

    void requestTitle();

    void requestUnbind();

    void requestBind();
}
