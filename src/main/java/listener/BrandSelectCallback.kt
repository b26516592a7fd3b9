package listener

import com.android.solove.yuncang.entity.account.PromotionIncome

/** Called with the tapped row's position and its bonus entry. */
typealias BrandSelectCallback = (position: Int, bean: PromotionIncome.BonusListBean) -> Unit
