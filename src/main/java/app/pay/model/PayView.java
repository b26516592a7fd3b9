/*
 * View callbacks for a paged record list: show the first page or the empty page, add later pages,
 * and show the error or hide loading.
 */
package app.pay.model;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import java.util.List;

public interface PayView extends MvpView {
    /**
     * 展示记录数据
     *
     * @param records
     */
    void showRecords(List records);

    /**
     * 展示空页面
     */
    void showEmpty();

    /**
     * 展示更多记录
     *
     * @param records
     */
    void showMoreRecords(List records);

    /**
     * 展示网络加载失败
     */
    void showError();

    /**
     * 隐藏加载中视图
     */
    void hideLoading();
}
