package app.share;

import com.android.solove.yuncang.entity.product.WechatTitle;

/**
 * The share side of a screen's view: shows the title that the presenter (SharePresenter) passes on.
 */
public interface DataLoadView {

    void showWechatTitle(WechatTitle title);
}
