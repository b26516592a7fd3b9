/*
 * Presenter for the WeChat page that forwards each action straight to the title view without
 * making any request: asking for the title, binding or unbinding calls the matching view method,
 * and a received title is passed through. The view is cast from the base field on every call and
 * skipped when null, so a null view makes each call a no-op.
 */
package app.view.wechat;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.entity.product.WechatTitle;

public final class WechatPresenter extends BasePresenter implements WechatActionView {


    public WechatPresenter(WechatTitleView view, WechatRequestView requestView) {
        super(view, requestView);
    }

    @Override
    public void start() {
    }

    @Override
    public void requestTitle() {
        // The cast holds because the constructor only accepts a WechatTitleView.
        WechatTitleView wechatTitleView = (WechatTitleView) this.view;
        if (null != wechatTitleView) {
            wechatTitleView.showTitle();
        }
    }

    @Override
    public void showWechatTitle(WechatTitle wechatTitle) {
        WechatTitleView wechatTitleView = (WechatTitleView) this.view;
        if (null != wechatTitleView) {
            wechatTitleView.showWechatTitle(wechatTitle);
        }
    }

    @Override
    public void requestUnbind() {
        WechatTitleView wechatTitleView = (WechatTitleView) this.view;
        if (null != wechatTitleView) {
            wechatTitleView.showUnbindSuccess();
        }
    }

    @Override
    public void requestBind() {
        WechatTitleView wechatTitleView = (WechatTitleView) this.view;
        if (null != wechatTitleView) {
            wechatTitleView.showBindSuccess();
        }
    }


}
