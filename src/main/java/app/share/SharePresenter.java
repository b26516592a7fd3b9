package app.share;

import com.android.solove.yuncang.entity.product.WechatTitle;

/**
 * The share action of a screen's presenter: the screen hands in the title it built, and the
 * presenter passes it on to its view (DataLoadView.showWechatTitle), which opens the share dialog.
 */
public interface SharePresenter {

    void showWechatTitle(WechatTitle title);
}
