package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.solove.yuncang.database.BuyCar;
import com.android.solove.yuncang.utils.feature.BuyCartUtilTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Adding to the cart from a product page: the same SKU adds up, a new one stops at 30 rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BuyCartUtilTest.CartApp.class)
public class BuyCarManagerTest {

    private static BuyCar sku(long skuId, int saleNum) {
        return new BuyCar.Builder().withCwareStoreId(1).withSkuId(skuId).withSaleNum(saleNum).build();
    }

    @Test
    public void addMergesTheSameSkuAndRefusesAThirtyFirstRow() {
        BuyCarManager cart = BuyCarManager.getInstance();
        assertTrue(cart.addBuyCar(sku(1, 600)));
        assertTrue(cart.addBuyCar(sku(1, 500)));
        assertEquals(999, cart.findBySkuId(1).getSaleNum());

        for (long skuId = 2; skuId <= BuyCarManager.MAX_ROWS; skuId++) {
            assertTrue(cart.addBuyCar(sku(skuId, 1)));
        }
        assertFalse(cart.addBuyCar(sku(99, 1)));
        assertTrue(cart.addBuyCar(sku(2, 1)));

        assertTrue(cart.deleteBySkuId(2));
        assertNull(cart.findBySkuId(2));
        assertFalse(cart.deleteBySkuId(2));
        assertEquals(BuyCarManager.MAX_ROWS - 1, cart.loadAll().size());
    }
}
