package app.invoice;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;
import com.android.solove.yuncang.entity.order.InvoiceDetail;

/**
 * 发票信息操作 MVP 接口 [插入|更新|删除|查询]
 *
 */
public interface InvoiceDetailView extends MvpPresenter {

    /**
     * 正在加载发票列表
     */
    void showInvoiceLoading();

    /**
     * 显示发票详情
     *
     * @param invoiceDetail 发票详情
     */
    void showInvoiceDetail(InvoiceDetail invoiceDetail);

    /**
     * 发票列表加载失败, 显示错误提示
     *
     * @param message 错误提示
     */
    void showInvoiceError(String message);

}
