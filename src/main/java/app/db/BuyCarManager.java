package app.db;

import android.app.Application;

import com.android.solove.yuncang.database.BuyCar;
import com.android.solove.yuncang.greendaogen.BuyCarDao;
import com.android.solove.yuncang.greendaogen.DaoSession;
import com.blankj.utilcode.util.Utils;

import java.util.List;

/**
 * 购物车本地数据库管理. Keeps the cart rows in the BuyCarDao of the session that the app opens in
 * App.initDatabase. The session is read from the running Application (App.getDaoSession) at each
 * call, like UserBioRepository does, because initDatabase may open it again under another name.
 */
public class BuyCarManager {

    private static final BuyCarManager INSTANCE = new BuyCarManager();

    public static BuyCarManager getInstance() {
        return INSTANCE;
    }

    private BuyCarDao getBuyCarDao() throws Exception {
        Application app = Utils.getApp();
        DaoSession session = (DaoSession) app.getClass().getMethod("getDaoSession").invoke(app);
        return session.getBuyCarDao();
    }

    /** 查询购物车全部sku, null when the table cannot be read. */
    public List<BuyCar> loadAll() {
        try {
            return getBuyCarDao().loadAll();
        } catch (Exception e) {
            return null;
        }
    }

    /** Empties the cart, as when the user signs out. */
    public void clear() {
        try {
            getBuyCarDao().deleteAll();
        } catch (Exception ignored) {
            // No session (the database is not open yet): nothing to clear.
        }
    }
}
