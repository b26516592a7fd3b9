package invoice.title;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;
import com.android.solove.yuncang.entity.order.InvoiceTitleInfo;

/**
 * 发票信息操作 MVP 接口 [新增|插入|更新|删除|查询]
 *
 */
public interface InvoiceTitleActionView extends MvpPresenter {

    /**
     * 新增某个发票抬头
     *
     * @param titleInfo 发票抬头信息
     */
    void onTitleSaved(InvoiceTitleInfo titleInfo);

    /**
     * 修改某个发票抬头
     *
     * @param title 发票抬头
     */
    void onTitleEdited(InvoiceTitleInfo title);


    /**
     * 删除某个发票抬头
     *
     * @param id 发票抬头id
     */
    void onTitleDeleted(long id);


}
