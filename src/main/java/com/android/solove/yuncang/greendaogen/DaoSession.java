/*
 * Builds one DAO for each entity from the configs DaoMaster registered, then registers each DAO
 * under its entity class. The generic session calls use that registration to find the right DAO
 * for an object. Both DAOs share this session's database and identity scope type.
 */
package com.android.solove.yuncang.greendaogen;

import com.android.solove.yuncang.database.BuyCar;
import com.android.solove.yuncang.database.UserBio;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds one DAO per entity of the schema: the cart (BuyCar) and the saved logins (UserBio).
 * Made by DaoMaster.newSession; App keeps one for the whole process.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig buyCarDaoConfig;
    private final DaoConfig userBioDaoConfig;

    private final BuyCarDao buyCarDao;
    private final UserBioDao userBioDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Each config is cloned before its identity scope is set, so the master's shared map stays
        // unchanged across sessions. If a DAO class were missing from the map, get would return
        // null and clone would throw.
        buyCarDaoConfig = daoConfigMap.get(BuyCarDao.class).clone();
        buyCarDaoConfig.initIdentityScope(type);

        userBioDaoConfig = daoConfigMap.get(UserBioDao.class).clone();
        userBioDaoConfig.initIdentityScope(type);

        buyCarDao = new BuyCarDao(buyCarDaoConfig, this);
        userBioDao = new UserBioDao(userBioDaoConfig, this);

        // Maps each entity class to its DAO so the session's generic insert, load and delete
        // methods can reach it.
        registerDao(BuyCar.class, buyCarDao);
        registerDao(UserBio.class, userBioDao);
    }

    public BuyCarDao getBuyCarDao() {
        return buyCarDao;
    }

    public UserBioDao getUserBioDao() {
        return userBioDao;
    }
}
