/*
 * Converts card records between the UserTelmeLixBase and UserTelmeLixDetail forms, formats
 * quantities without a needless decimal part, and packs one card into BuyCar and BuyCarStoreGoods
 * builders. Each pack method wraps a single BuyCar of sale quantity 1 in a single BuyCarStoreGoods
 * keyed by the card's cwareStoreId, then returns it as a one-element list. The two overloads
 * differ only in which fields supply the SKU, product id and price.
 */
package com.android.solove.yuncang.utils

import com.android.solove.yuncang.database.BuyCar
import com.android.solove.yuncang.entity.telmelix.TelmeLixDetail
import com.android.solove.yuncang.entity.telmelix.UserTelmeLixBase
import com.android.solove.yuncang.entity.telmelix.UserTelmeLixDetail
import com.android.solove.yuncang.entity.product.BuyCarStoreGoods

object TelmeLixUtil {

    /**
     * A null input gives null. Only the fields listed here are copied. Any other field, such as
     * cardSkuId, cwareStoreId or cardBuyAmount used below, keeps the UserTelmeLixDetail default.
     */
    fun fromUserTelmeLixBaseToDetail(millBaseCard: UserTelmeLixBase?) : UserTelmeLixDetail? {
        millBaseCard ?: return null

        val detail = UserTelmeLixDetail()
        detail.cardId = millBaseCard.cardId
        detail.agentCardNo = millBaseCard.agentCardNo
        detail.name = millBaseCard.name
        detail.quantityNum = millBaseCard.quantityNum
        detail.status = millBaseCard.status
        detail.currentQuantity = millBaseCard.currentQuantity
        detail.agentCardId = millBaseCard.agentCardId
        detail.imgCover = millBaseCard.imgCover
        detail.sourceType = millBaseCard.sourceType
        detail.unitName = millBaseCard.unitName
        detail.monthLimitPickup = millBaseCard.monthLimitPickup
        detail.monthAllowPickup = millBaseCard.monthAllowPickup

        return detail
    }

    /**
     * Copies back the same twelve fields that fromUserTelmeLixBaseToDetail copies, so any field
     * held only by the detail is not carried over.
     */
    fun fromUserTelmeLixDetailToBase(detail: UserTelmeLixDetail) : UserTelmeLixBase {
        val base = UserTelmeLixBase()

        base.cardId = detail.cardId
        base.agentCardNo = detail.agentCardNo
        base.name = detail.name
        base.quantityNum = detail.quantityNum
        base.status = detail.status
        base.currentQuantity = detail.currentQuantity
        base.agentCardId = detail.agentCardId
        base.imgCover = detail.imgCover
        base.sourceType = detail.sourceType
        base.unitName = detail.unitName
        base.monthLimitPickup = detail.monthLimitPickup
        base.monthAllowPickup = detail.monthAllowPickup

        return base
    }

    /**
     * Prints whole values without a decimal part: 3.0 gives "3" and 2.5 gives "2.5".
     */
    fun getCurrentQuantityStringWithoutZero(currentQuantityDouble :Double) : String {
        return if (isCurrentQuantityInt(currentQuantityDouble)) {
            //Double currentQuantity is a whole number
            currentQuantityDouble.toInt().toString()
        } else {
            //Double currentQuantity is float
            currentQuantityDouble.toString()
        }
    }

    /**
     * Takes the price from cardBuyAmount and the product id from cardId. The timestamp is taken in
     * seconds when the call is made.
     */
    fun getStoreGoodsFromTelmeLix(cardDetail: UserTelmeLixDetail) : ArrayList<BuyCarStoreGoods> {
        //build BuyCar
        val buyCar = BuyCar.Builder().withSkuId(cardDetail.cardSkuId)
                .withProductName(cardDetail.name).withCwareStoreId(cardDetail.cwareStoreId).withProductId(cardDetail.cardId)
                .withSpec("数量: 1张").withSaleNum(1).withImageUrl(cardDetail.imgCover)
                .withLevelPrice(cardDetail.cardBuyAmount).withTimeStamp(TimeUtil.getTimeStampInSecond()).build()
        //build buyCarStoreGoods
        val buyCarList = ArrayList<BuyCar>()
        buyCarList.add(buyCar)
        val buyCarStoreGoods = BuyCarStoreGoods.Builder().withCwareStoreId(cardDetail.cwareStoreId).withBuyCars(buyCarList).build()

        val buyCarStoreGoodsList = java.util.ArrayList<BuyCarStoreGoods>()
        buyCarStoreGoodsList.add(buyCarStoreGoods)

        return buyCarStoreGoodsList
    }

    fun isCardNotActivate(cardStatus: Int) : Boolean {
        return cardStatus == 2
    }

    fun isCardOffSale(cardBuyStatus: Int) : Boolean {
        return cardBuyStatus == 0
    }

    /**
     * Truncates to Int and compares back with Double.compareTo, which returns 0 only on an exact
     * match. Values outside Int range are clamped, so they fail, and NaN fails too. -0.0 also
     * fails because compareTo orders it below 0.0, so it prints as "-0.0".
     */
    private fun isCurrentQuantityInt(currentQuantityDouble :Double) : Boolean {
        val currentQuantityInt = currentQuantityDouble.toInt()
        val diff = currentQuantityInt.toDouble().compareTo(currentQuantityDouble)

        return diff == 0
    }

    /**
     * Packs a TelmeLixDetail the same way, taking the SKU, product id and price from skuId,
     * productId and buyAmount.
     */
    fun getStoreGoodsFromTelmeLix(cardDetail: TelmeLixDetail) : ArrayList<BuyCarStoreGoods> {
        val buyCar = BuyCar.Builder().withSkuId(cardDetail.skuId)
                .withProductName(cardDetail.name).withCwareStoreId(cardDetail.cwareStoreId).withProductId(cardDetail.productId)
                .withSpec("数量: 1张").withSaleNum(1).withImageUrl(cardDetail.imgCover)
                .withLevelPrice(cardDetail.buyAmount).withTimeStamp(TimeUtil.getTimeStampInSecond()).build()

        val buyCarList = ArrayList<BuyCar>()
        buyCarList.add(buyCar)
        val buyCarStoreGoods = BuyCarStoreGoods.Builder().withCwareStoreId(cardDetail.cwareStoreId).withBuyCars(buyCarList).build()

        val buyCarStoreGoodsList = java.util.ArrayList<BuyCarStoreGoods>()
        buyCarStoreGoodsList.add(buyCarStoreGoods)

        return buyCarStoreGoodsList
    }
}
