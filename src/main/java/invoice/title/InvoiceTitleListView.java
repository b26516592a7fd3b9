package invoice.title;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.order.InvoiceTitleInfo;

/**
 * 发票信息操作 MVP 接口 [新增|插入|更新|删除|查询]
 *
 */
public interface InvoiceTitleListView extends MvpView {

    /**
     * 显示发票抬头详情
     *
     * @param titleInfo 发票抬头信息
     */
    void showTitleDetail(InvoiceTitleInfo titleInfo);

    /**
     * 显示保存返回的发票抬头
     *
     * @param titleInfo 发票抬头信息
     */
    void showTitleSaved(InvoiceTitleInfo titleInfo);

    /**
     * 显示删除的发票信息
     *
     * @param titleInfo 发票抬头信息
     */
    void showTitleDeleted(InvoiceTitleInfo titleInfo);

    /**
     *
     * 发票抬头信息加载中
     */
    void showTitleLoading();

    /**
     *
     * 发票抬头信息为空
     */
    void showTitleEmpty();

}
