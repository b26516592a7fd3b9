package goodspaymentlist

import com.android.solove.yuncang.architecture.mvp.MvpView

/** The goods payment screen; its records come through accountrecord.AccountView. */
interface GoodsPaymentListView : MvpView
