/*
 * Reads and writes visitor flags through ShareUtil, and rewrites product price fields in place so
 * that level and retail prices match the listed price.
 */
package com.android.solove.yuncang.utils

import com.android.solove.yuncang.entity.product.ProductBase
import com.android.solove.yuncang.entity.product.ProductDetail
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.utils.feature.ShareUtil

object VisitorUtils {
    const val NEED_REGISTER_ERROR_CODE = 10027    //code 游客

    @JvmStatic
    fun saveIsVisitor(isVisitor: Boolean) {
        ShareUtil.saveVisitorMode(isVisitor)
    }

    @JvmStatic
    fun isVisitor() : Boolean {
        return ShareUtil.isVisitorMode()
    }

    @JvmStatic
    fun saveOpenVisitorMode(isOpenVisitorMode: Boolean) {
        ShareUtil.saveOpenVisitorMode(isOpenVisitorMode)
    }

    @JvmStatic
    fun isSupportVisitor() : Boolean {
        return ShareUtil.isSupportVisitor()
    }

    @JvmStatic
    fun copyRetailMinMaxPriceToLevelPrice(productDetail: ProductDetail?) {
        // Does nothing for null; otherwise it overwrites both min prices with minPrice and both
        // max prices with maxPrice.
        productDetail?.let {
            productDetail.minLevelPrice = productDetail.minPrice
            productDetail.minRetailPrice = productDetail.minPrice
            productDetail.maxLevelPrice = productDetail.maxPrice
            productDetail.maxRetailPrice = productDetail.maxPrice
        }
    }

    @JvmStatic
    fun copyRetailPriceToLevelPrice(list: List<ProductBase>) {
        // Changes each product in place; the list itself keeps its size and order.
        if (NetUtil.isListNotEmpty(list)) {
            for (product in list) {
                product.levelPrice = product.productPrice
            }
        }
    }
}
