package app.invoice;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import java.util.List;

/**
 * 发票信息操作 MVP 接口 [插入|更新|删除|查询]
 *
 */
public interface InvoiceListView extends MvpView {

    /**
     * 显示发票列表
     *
     * @param invoiceList 发票列表
     */
    void showInvoiceList(List invoiceList);

    /**
     * 删除某发票
     *
     * @param orderId 发票id
     */
    void deleteInvoice(long orderId);

    /**
     * 发票列表为空
     */
    void showInvoiceEmpty();

}
