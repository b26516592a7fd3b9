package goodspaymentlist

import com.android.solove.yuncang.architecture.mvp.BaseModel

/** The goods payment screen's model: it holds the screen's subscriptions, cleared on destroy. */
class GoodsPaymentListModel : BaseModel()
