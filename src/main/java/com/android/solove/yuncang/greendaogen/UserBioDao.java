/*
 * Maps UserBio objects to rows of a sixteen-column SQLite table whose key is the nullable Long
 * "_id". One ordinal runs through every method here: the Properties list, the CREATE TABLE
 * columns, the 1-based bind indexes (ordinal + 1) and the cursor reads (offset + ordinal). Adding
 * or moving a column means changing all of them in step, along with UserBio's constructor.
 * Booleans are stored as INTEGER 1/0. Nullable wrapper fields are left unbound when null so their
 * columns hold NULL, while primitive fields are always written.
 */
package com.android.solove.yuncang.greendaogen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.android.solove.yuncang.database.UserBio;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_BIO": the logins kept on this device for fingerprint and quick login
 * (UserBioRepository). Its columns follow UserBio's fields in constructor order.
*/
public class UserBioDao extends AbstractDao<UserBio, Long> {

    public static final String TABLENAME = "USER_BIO";

    /**
     * Properties of entity UserBio.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column ordinal used by readEntity. Only Id is the primary key,
         * and it maps to the column "_id".
         */
        public final static Property Id = new Property(0, Long.class, "Id", true, "_id");
        public final static Property AgentId = new Property(1, long.class, "agentId", false, "AGENT_ID");
        public final static Property Token = new Property(2, String.class, "token", false, "TOKEN");
        public final static Property Phone = new Property(3, String.class, "phone", false, "PHONE");
        public final static Property HeadUrl = new Property(4, String.class, "headUrl", false, "HEAD_URL");
        public final static Property RefuseBio = new Property(5, boolean.class, "refuseBio", false, "REFUSE_BIO");
        public final static Property OpenFingerprint = new Property(6, boolean.class, "openFingerprint", false, "OPEN_FINGERPRINT");
        public final static Property OpenFaceId = new Property(7, boolean.class, "openFaceId", false, "OPEN_FACE_ID");
        public final static Property Md5PasswordAndEncrypt = new Property(8, String.class, "md5PasswordAndEncrypt", false, "MD5_PASSWORD_AND_ENCRYPT");
        public final static Property Md5Password = new Property(9, String.class, "md5Password", false, "MD5_PASSWORD");
        public final static Property LastLoginByPassword = new Property(10, boolean.class, "lastLoginByPassword", false, "LAST_LOGIN_BY_PASSWORD");
        public final static Property UpdateTime = new Property(11, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property UpdateTimestamp = new Property(12, long.class, "updateTimestamp", false, "UPDATE_TIMESTAMP");
        public final static Property AgentLevel = new Property(13, Long.class, "agentLevel", false, "AGENT_LEVEL");
        /**
         * A Boolean wrapper rather than boolean, so this flag has three states: null, true and
         * false. Those are stored as NULL, 1 and 0 in a nullable INTEGER column.
         */
        public final static Property CompanyUserFlag = new Property(14, Boolean.class, "companyUserFlag", false, "COMPANY_USER_FLAG");
        public final static Property RoleType = new Property(15, Integer.class, "roleType", false, "ROLE_TYPE");
    }

    public UserBioDao(DaoConfig config) {
        super(config);
    }

    public UserBioDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this on a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns backed by primitives (agentId, the four booleans, updateTimestamp) are NOT NULL.
        // Wrapper and String columns accept NULL. "_id" is an INTEGER PRIMARY KEY, so SQLite
        // assigns it when an insert leaves it unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_BIO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: Id
                "\"AGENT_ID\" INTEGER NOT NULL ," + // 1: agentId
                "\"TOKEN\" TEXT," + // 2: token
                "\"PHONE\" TEXT," + // 3: phone
                "\"HEAD_URL\" TEXT," + // 4: headUrl
                "\"REFUSE_BIO\" INTEGER NOT NULL ," + // 5: refuseBio
                "\"OPEN_FINGERPRINT\" INTEGER NOT NULL ," + // 6: openFingerprint
                "\"OPEN_FACE_ID\" INTEGER NOT NULL ," + // 7: openFaceId
                "\"MD5_PASSWORD_AND_ENCRYPT\" TEXT," + // 8: md5PasswordAndEncrypt
                "\"MD5_PASSWORD\" TEXT," + // 9: md5Password
                "\"LAST_LOGIN_BY_PASSWORD\" INTEGER NOT NULL ," + // 10: lastLoginByPassword
                "\"UPDATE_TIME\" TEXT," + // 11: updateTime
                "\"UPDATE_TIMESTAMP\" INTEGER NOT NULL ," + // 12: updateTimestamp
                "\"AGENT_LEVEL\" INTEGER," + // 13: agentLevel
                "\"COMPANY_USER_FLAG\" INTEGER," + // 14: companyUserFlag
                "\"ROLE_TYPE\" INTEGER );"); // 15: roleType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_BIO\"";
        db.execSQL(sql);
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets rows be updated in place through this DAO.
        return true;
    }

    @Override
    public Long getKey(UserBio entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserBio entity) {
        // Unlike getKey, this expects a non-null entity; a null one throws here. A null id means
        // the row has no key yet, so an insert will get one from SQLite.
        return entity.getId() != null;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block in the cursor, at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public final Long updateKeyAfterInsert(UserBio entity, long rowId) {
        // Writes the row id SQLite assigned back into the entity, so later updates and deletes of
        // the same object find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, UserBio entity) {
        // Bindings are cleared first because null values are skipped rather than bound. Without
        // this, a reused statement would keep the previous entity's value in that slot; after
        // clearing, a skipped slot binds as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind indexes are 1-based, one more than the property ordinal. For example, agentId has
        // ordinal 1 and binds at 2, and roleType has ordinal 15 and binds at 16.
        stmt.bindLong(2, entity.getAgentId());

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(3, token);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(4, phone);
        }

        String headUrl = entity.getHeadUrl();
        if (headUrl != null) {
            stmt.bindString(5, headUrl);
        }
        // Booleans are written as 1L for true and 0L for false, matching the `getShort(...) != 0`
        // reads in readEntity.
        stmt.bindLong(6, entity.getRefuseBio() ? 1L: 0L);
        stmt.bindLong(7, entity.getOpenFingerprint() ? 1L: 0L);
        stmt.bindLong(8, entity.getOpenFaceId() ? 1L: 0L);

        String md5PasswordAndEncrypt = entity.getMd5PasswordAndEncrypt();
        if (md5PasswordAndEncrypt != null) {
            stmt.bindString(9, md5PasswordAndEncrypt);
        }

        String md5Password = entity.getMd5Password();
        if (md5Password != null) {
            stmt.bindString(10, md5Password);
        }
        stmt.bindLong(11, entity.getLastLoginByPassword() ? 1L: 0L);

        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(12, updateTime);
        }
        stmt.bindLong(13, entity.getUpdateTimestamp());

        Long agentLevel = entity.getAgentLevel();
        if (agentLevel != null) {
            stmt.bindLong(14, agentLevel);
        }

        // A null flag is left unbound (NULL), true becomes 1 and false becomes 0, so all three
        // states survive a round trip.
        Boolean companyUserFlag = entity.getCompanyUserFlag();
        if (companyUserFlag != null) {
            stmt.bindLong(15, companyUserFlag ? 1L: 0L);
        }

        Integer roleType = entity.getRoleType();
        if (roleType != null) {
            stmt.bindLong(16, roleType);
        }
    }

    /**
     * Does the same binding for the platform SQLiteStatement. It must stay identical to the
     * DatabaseStatement version above, or rows would differ depending on which statement type
     * greenDAO uses.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, UserBio entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getAgentId());

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(3, token);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(4, phone);
        }

        String headUrl = entity.getHeadUrl();
        if (headUrl != null) {
            stmt.bindString(5, headUrl);
        }
        stmt.bindLong(6, entity.getRefuseBio() ? 1L: 0L);
        stmt.bindLong(7, entity.getOpenFingerprint() ? 1L: 0L);
        stmt.bindLong(8, entity.getOpenFaceId() ? 1L: 0L);

        String md5PasswordAndEncrypt = entity.getMd5PasswordAndEncrypt();
        if (md5PasswordAndEncrypt != null) {
            stmt.bindString(9, md5PasswordAndEncrypt);
        }

        String md5Password = entity.getMd5Password();
        if (md5Password != null) {
            stmt.bindString(10, md5Password);
        }
        stmt.bindLong(11, entity.getLastLoginByPassword() ? 1L: 0L);

        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(12, updateTime);
        }
        stmt.bindLong(13, entity.getUpdateTimestamp());

        Long agentLevel = entity.getAgentLevel();
        if (agentLevel != null) {
            stmt.bindLong(14, agentLevel);
        }

        Boolean companyUserFlag = entity.getCompanyUserFlag();
        if (companyUserFlag != null) {
            stmt.bindLong(15, companyUserFlag ? 1L: 0L);
        }

        Integer roleType = entity.getRoleType();
        if (roleType != null) {
            stmt.bindLong(16, roleType);
        }
    }

    @Override
    public UserBio readEntity(Cursor cursor, int offset) {
        // The arguments follow UserBio's constructor order, which is also the column order. Each
        // column is read at offset + ordinal; for example, with offset 0, roleType comes from
        // column 15.
        return new UserBio( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // Id
            cursor.getLong(offset + 1), // agentId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // token
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // phone
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // headUrl
            cursor.getShort(offset + 5) != 0, // refuseBio
            cursor.getShort(offset + 6) != 0, // openFingerprint
            cursor.getShort(offset + 7) != 0, // openFaceId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // md5PasswordAndEncrypt
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // md5Password
            cursor.getShort(offset + 10) != 0, // lastLoginByPassword
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // updateTime
            cursor.getLong(offset + 12), // updateTimestamp
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // agentLevel
            cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0, // companyUserFlag
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15) // roleType
        );
    }

    @Override
    public void readEntity(Cursor cursor, UserBio entity, int offset) {
        // Refills an existing entity from the row, in the same ordinal order as the constructor
        // form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAgentId(cursor.getLong(offset + 1));
        entity.setToken(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPhone(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHeadUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRefuseBio(cursor.getShort(offset + 5) != 0);
        entity.setOpenFingerprint(cursor.getShort(offset + 6) != 0);
        entity.setOpenFaceId(cursor.getShort(offset + 7) != 0);
        entity.setMd5PasswordAndEncrypt(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMd5Password(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLastLoginByPassword(cursor.getShort(offset + 10) != 0);
        entity.setUpdateTime(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUpdateTimestamp(cursor.getLong(offset + 12));
        entity.setAgentLevel(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        // The three states are kept: NULL becomes null, 0 becomes false, and any other value
        // becomes true.
        entity.setCompanyUserFlag(cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0);
        entity.setRoleType(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
    }
}
