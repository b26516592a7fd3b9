package app.db;

import com.android.solove.yuncang.App;
import com.android.solove.yuncang.database.BuyCar;
import com.android.solove.yuncang.greendaogen.BuyCarDao;

import java.util.List;

/**
 * 购物车本地数据库管理. Keeps the cart rows in the BuyCarDao of the session that the app opens in
 * App.initDatabase. The session is read from App at each call, like UserBioRepository does,
 * because initDatabase may open it again under another name.
 */
public class BuyCarManager {

    private static final BuyCarManager INSTANCE = new BuyCarManager();
    /** The most rows the cart holds, and the most of one SKU. */
    public static final int MAX_ROWS = 30;
    public static final int MAX_SALE_NUM = 999;

    public static BuyCarManager getInstance() {
        return INSTANCE;
    }

    private BuyCarDao getBuyCarDao() {
        return App.getInstance().getDaoSession().getBuyCarDao();
    }

    /** 查询购物车全部sku, null when the table cannot be read. */
    public List<BuyCar> loadAll() {
        try {
            return getBuyCarDao().loadAll();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The main screen begins by syncing the cart, so it is entered only once the signed-in user's
     * cart table can be read (App has opened its database).
     */
    public boolean canEnterMain() {
        return loadAll() != null;
    }

    /** Empties the cart, as when the user signs out. */
    public void clear() {
        deleteAll();
    }

    /** The cart row of the SKU, null when there is none (or the table cannot be read). */
    public BuyCar findBySkuId(long skuId) {
        try {
            return getBuyCarDao().queryBuilder().where(BuyCarDao.Properties.SkuId.eq(skuId)).limit(1).unique();
        } catch (Exception e) {
            return null;
        }
    }

    public BuyCar queryBySkuId(long skuId) {
        return findBySkuId(skuId);
    }

    /**
     * Adds the SKU to the cart: an SKU already there gets the quantity added (at most 999); a new
     * one is refused (false) once the cart holds MAX_ROWS rows.
     */
    public boolean addBuyCar(BuyCar buyCar) {
        BuyCar existing = findBySkuId(buyCar.getSkuId());
        if (existing != null) {
            existing.setSaleNum(Math.min(existing.getSaleNum() + buyCar.getSaleNum(), MAX_SALE_NUM));
            return update(existing);
        }
        try {
            if (getBuyCarDao().count() >= MAX_ROWS) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return insertBuyCar(buyCar);
    }

    public boolean insertBuyCar(BuyCar buyCar) {
        try {
            getBuyCarDao().insert(buyCar);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Stores the row in place of the SKU's row, or as a new one when the SKU is not there; a row
     * read from the table (it has an id) that has since been deleted stays deleted.
     */
    public boolean save(BuyCar buyCar) {
        BuyCar existing = findBySkuId(buyCar.getSkuId());
        if (existing == null) {
            return buyCar.getId() == null && insertBuyCar(buyCar);
        }
        buyCar.setId(existing.getId());
        return update(buyCar);
    }

    /** Writes the changed row back; false when it cannot be written. */
    public boolean update(BuyCar buyCar) {
        try {
            getBuyCarDao().update(buyCar);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public void updateBuyCar(BuyCar buyCar) {
        update(buyCar);
    }

    /** Removes the SKU's rows: true when one was removed. */
    public boolean deleteBySkuId(long skuId) {
        try {
            return deleteList(getBuyCarDao().queryBuilder().where(BuyCarDao.Properties.SkuId.eq(skuId)).list());
        } catch (Exception e) {
            return false;
        }
    }

    /** Removes the given rows: true when there were any. */
    public boolean deleteList(List<BuyCar> buyCars) {
        if (buyCars == null || buyCars.isEmpty()) {
            return false;
        }
        try {
            getBuyCarDao().deleteInTx(buyCars);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Empties the cart: true when done. */
    public boolean deleteAll() {
        try {
            getBuyCarDao().deleteAll();
            return true;
        } catch (Exception e) {
            // No session (the database is not open yet): nothing to clear.
            return false;
        }
    }
}
