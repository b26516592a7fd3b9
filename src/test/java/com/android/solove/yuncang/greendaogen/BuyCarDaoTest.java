/*
 * Opens a greenDAO database file through an anonymous DaoMaster.OpenHelper and inserts one cart
 * row built with BuyCar.Builder. It then clears the session's entity cache and queries the row
 * back by SKU. Reading the row from the table rather than from the cache checks that each column
 * survives the round trip, including the tag list, which is stored and read back.
 */
package com.android.solove.yuncang.greendaogen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.android.solove.yuncang.database.BuyCar;
import com.android.solove.yuncang.entity.product.ProductTagVo;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The cart table keeps a row through DaoMaster, DaoSession and BuyCarDao, tags included. */
@RunWith(RobolectricTestRunner.class)
public class BuyCarDaoTest {

    @Test
    public void storesAndReadsCartRow() {
        Context context = RuntimeEnvironment.getApplication();
        // The anonymous subclass overrides nothing; as with any SQLiteOpenHelper, the file name is
        // resolved inside the app's database directory.
        DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(context, "cart-test.db") {
        };
        DaoSession session = new DaoMaster(helper.getWritableDb()).newSession();
        BuyCarDao dao = session.getBuyCarDao();

        ProductTagVo tag = new ProductTagVo();
        tag.setTitle("new");
        tag.setFontColor("#ff0000");
        BuyCar row = new BuyCar.Builder()
                .withSkuId(77L)
                .withProductName("Tea")
                .withCwareQuantity(2.5)
                .withOnSaleTime("2024-01-01 10:00")
                .withProductTagVoList(Collections.singletonList(tag))
                .build();
        // insert returns the row id that the table assigned.
        long id = dao.insert(row);
        // detachAll empties the identity scope, so the query below builds a fresh entity from the
        // columns instead of returning the inserted object.
        dao.detachAll();

        BuyCar stored = dao.queryBuilder().where(BuyCarDao.Properties.SkuId.eq(77L)).unique();
        assertNotNull(stored);
        assertEquals(Long.valueOf(id), stored.getId());
        assertEquals("Tea", stored.getProductName());
        // A delta of 0.0 is enough because 2.5 is exactly representable as a double.
        assertEquals(2.5, stored.getCwareQuantity(), 0.0);
        // allowBuy was never set on the builder, so it reads back as null rather than as a
        // default.
        assertNull(stored.getAllowBuy());
        List<ProductTagVo> tags = stored.getProductTagVoList();
        assertEquals(1, tags.size());
        assertEquals("new", tags.get(0).getTitle());
        assertEquals("#ff0000", tags.get(0).getFontColor());
    }
}
