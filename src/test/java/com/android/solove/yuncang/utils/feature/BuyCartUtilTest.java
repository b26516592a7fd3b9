/*
 * Checks the cart counts against rows stored in App's BuyCar table, and the grouping of rows by
 * store. The first test fills the table, then reads the buyable quantity, the row count and the
 * chosen rows through BuyCartUtil. The second test groups an in-memory list by store, newest store
 * first and newest row first within a store.
 */
package com.android.solove.yuncang.utils.feature;

import static org.junit.Assert.assertEquals;

import com.android.solove.yuncang.App;
import com.android.solove.yuncang.database.BuyCar;
import com.android.solove.yuncang.entity.product.BuyCarStoreGoods;
import com.android.solove.yuncang.greendaogen.BuyCarDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cart badge and the chosen rows are read from App's cart table through BuyCarManager. */
@RunWith(RobolectricTestRunner.class)
public class BuyCartUtilTest {

    /**
     * Builds one cart row and sets its chosen flag after build. allowBuy may be null, which the
     * first test counts as buyable.
     */
    private static BuyCar row(long storeId, long skuId, int saleNum, int stockNum, Boolean allowBuy,
                              boolean check, int timeStamp) {
        BuyCar car = new BuyCar.Builder().withCwareStoreId(storeId).withSkuId(skuId).withSaleNum(saleNum)
                .withStockNum(stockNum).withAllowBuy(allowBuy).withTimeStamp(timeStamp).build();
        car.setCheck(check);
        return car;
    }

    @Test
    public void countsBuyableQuantityAndChosenRowsOfTheStoredCart() {
        // App keeps its database in the external files folder, which outlives one test: start empty
        BuyCarDao dao = App.getInstance().getDaoSession().getBuyCarDao();
        dao.deleteAll();
        dao.insertInTx(
                row(1, 11, 2, 5, null, true, 1),
                row(1, 12, 3, 0, null, true, 2),   // out of stock
                row(2, 21, 4, 9, false, false, 3), // not allowed
                row(2, 22, 1, 1, true, false, 4));

        // Only rows in stock and not refused count, summing their quantities: 2 for sku 11 plus 1
        // for sku 22 is 3.
        assertEquals(3, BuyCartUtil.getBuyTotalNum());
        // This counts rows, all four, not the quantity sum, which would be 10.
        assertEquals(4, BuyCartUtil.getBuySkuNum());
        List<Long> chosen = new ArrayList<>();
        for (BuyCar car : BuyCartUtil.getChooseBuyCarList()) {
            chosen.add(car.getSkuId());
        }
        // Chosen means checked, so sku 12 is listed even though it is out of stock.
        assertEquals(Arrays.asList(11L, 12L), chosen);
    }

    @Test
    public void groupsByStoreNewestFirst() {
        List<BuyCarStoreGoods> stores = BuyCartUtil.transformBuyCarListToStoreGoodsList(Arrays.asList(
                row(1, 11, 1, 1, null, true, 5),
                row(2, 21, 1, 1, null, true, 9),
                row(1, 12, 1, 1, null, true, 7),
                row(2, 22, 1, 1, null, true, 3)));

        // Store 2 comes first: its newest row has time 9, against 7 for store 1.
        assertEquals(2, stores.size());
        assertEquals(2L, stores.get(0).getCwareStoreId());
        // A store's timestamp is that of its newest row.
        assertEquals(9, stores.get(0).getStoreTimeStamp());
        assertEquals(21L, stores.get(0).getBuyCars().get(0).getSkuId());
        // Within store 1, sku 12 (time 7) comes before sku 11 (time 5).
        assertEquals(12L, stores.get(1).getBuyCars().get(0).getSkuId());
        assertEquals(11L, stores.get(1).getBuyCars().get(1).getSkuId());
    }
}
