package goodspaymentlist

import com.android.solove.yuncang.architecture.mvp.BasePresenter

/**
 * The goods payment screen's own presenter. The balance and the records load through
 * accountrecord.AccountPresenter, so this one only holds the view and the model until destroy.
 */
class GoodsPaymentListPresenter(view: GoodsPaymentListView, model: GoodsPaymentListModel) :
    BasePresenter<GoodsPaymentListView, GoodsPaymentListModel>(view, model)
