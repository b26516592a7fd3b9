/*
 * Maps BuyCar objects to rows of the buycar SQLite table for the greenDAO runtime, which calls
 * these overrides when it inserts, updates and loads. Column positions are fixed by the Properties
 * ordinals: the binders write ordinal i to parameter i+1, and both readEntity methods read ordinal
 * i from cursor index offset+i. As a result, createTable, Properties, both binders and both
 * readers must change together. Null object fields are left unbound, so they are stored as NULL,
 * while primitive fields are always bound. The tag list passes through one shared converter as
 * text.
 */
package com.android.solove.yuncang.greendaogen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.android.solove.yuncang.database.BuyCar;
import com.android.solove.yuncang.database.ProductTagVoConvert;
import com.android.solove.yuncang.entity.product.ProductTagVo;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "buycar".
*/
public class BuyCarDao extends AbstractDao<BuyCar, Long> {

    /**
     * The same name also appears as a literal inside createTable and dropTable, so a rename has to
     * touch all three.
     */
    public static final String TABLENAME = "buycar";

    /**
     * Properties of entity BuyCar.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key (the true flag) and maps to _id. Its Long type allows null,
         * so SQLite assigns the row id on insert.
         */
        public final static Property Id = new Property(0, Long.class, "Id", true, "_id");
        public final static Property ProductId = new Property(1, long.class, "productId", false, "PRODUCT_ID");
        public final static Property ProductName = new Property(2, String.class, "productName", false, "PRODUCT_NAME");
        public final static Property CwareStoreId = new Property(3, long.class, "cwareStoreId", false, "CWARE_STORE_ID");
        public final static Property CwareProductId = new Property(4, long.class, "cwareProductId", false, "CWARE_PRODUCT_ID");
        public final static Property CwareName = new Property(5, String.class, "cwareName", false, "CWARE_NAME");
        public final static Property ProductType = new Property(6, int.class, "productType", false, "PRODUCT_TYPE");
        /**
         * createTable declares skuId UNIQUE, so a plain insert of a second row with an existing
         * skuId violates the constraint.
         */
        public final static Property SkuId = new Property(7, long.class, "skuId", false, "SKU_ID");
        public final static Property LevelPrice = new Property(8, long.class, "levelPrice", false, "LEVEL_PRICE");
        public final static Property StockShowFlag = new Property(9, boolean.class, "stockShowFlag", false, "STOCK_SHOW_FLAG");
        public final static Property StockNum = new Property(10, int.class, "stockNum", false, "STOCK_NUM");
        public final static Property SaleNum = new Property(11, int.class, "saleNum", false, "SALE_NUM");
        public final static Property ProductTag = new Property(12, String.class, "productTag", false, "PRODUCT_TAG");
        /**
         * Declared as String because the column holds text. On the entity side it is a
         * List<ProductTagVo> converted by productTagVoListConverter.
         */
        public final static Property ProductTagVoList = new Property(13, String.class, "productTagVoList", false, "PRODUCT_TAG_VO_LIST");
        public final static Property ImageUrl = new Property(14, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property Spec = new Property(15, String.class, "spec", false, "SPEC");
        public final static Property CwareQuantity = new Property(16, double.class, "cwareQuantity", false, "CWARE_QUANTITY");
        public final static Property OnSaleTime = new Property(17, String.class, "onSaleTime", false, "ON_SALE_TIME");
        public final static Property NotSaleTime = new Property(18, String.class, "notSaleTime", false, "NOT_SALE_TIME");
        public final static Property TimeStamp = new Property(19, int.class, "timeStamp", false, "TIME_STAMP");
        /**
         * A boxed Boolean, unlike stockShowFlag, so this column may be NULL and reads back as null
         * rather than false.
         */
        public final static Property AllowBuy = new Property(20, Boolean.class, "allowBuy", false, "ALLOW_BUY");
        public final static Property Status = new Property(21, int.class, "status", false, "STATUS");
    }

    /**
     * One converter instance serves column 13 in both bindValues methods and both readEntity
     * methods. It turns the tag list into a string and back.
     */
    private final ProductTagVoConvert productTagVoListConverter = new ProductTagVoConvert();

    public BuyCarDao(DaoConfig config) {
        super(config);
    }
    
    public BuyCarDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, creating an existing table does nothing. With false, a second call fails with
        // an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Apart from _id, the only nullable columns are the TEXT ones and ALLOW_BUY. Every other
        // column is NOT NULL, matching the primitive fields that the binders always bind.
        db.execSQL("CREATE TABLE " + constraint + "\"buycar\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: Id
                "\"PRODUCT_ID\" INTEGER NOT NULL ," + // 1: productId
                "\"PRODUCT_NAME\" TEXT," + // 2: productName
                "\"CWARE_STORE_ID\" INTEGER NOT NULL ," + // 3: cwareStoreId
                "\"CWARE_PRODUCT_ID\" INTEGER NOT NULL ," + // 4: cwareProductId
                "\"CWARE_NAME\" TEXT," + // 5: cwareName
                "\"PRODUCT_TYPE\" INTEGER NOT NULL ," + // 6: productType
                "\"SKU_ID\" INTEGER NOT NULL UNIQUE ," + // 7: skuId
                "\"LEVEL_PRICE\" INTEGER NOT NULL ," + // 8: levelPrice
                "\"STOCK_SHOW_FLAG\" INTEGER NOT NULL ," + // 9: stockShowFlag
                "\"STOCK_NUM\" INTEGER NOT NULL ," + // 10: stockNum
                "\"SALE_NUM\" INTEGER NOT NULL ," + // 11: saleNum
                "\"PRODUCT_TAG\" TEXT," + // 12: productTag
                "\"PRODUCT_TAG_VO_LIST\" TEXT," + // 13: productTagVoList
                "\"IMAGE_URL\" TEXT," + // 14: imageUrl
                "\"SPEC\" TEXT," + // 15: spec
                "\"CWARE_QUANTITY\" REAL NOT NULL ," + // 16: cwareQuantity
                "\"ON_SALE_TIME\" TEXT," + // 17: onSaleTime
                "\"NOT_SALE_TIME\" TEXT," + // 18: notSaleTime
                "\"TIME_STAMP\" INTEGER NOT NULL ," + // 19: timeStamp
                "\"ALLOW_BUY\" INTEGER," + // 20: allowBuy
                "\"STATUS\" INTEGER NOT NULL );"); // 21: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With true, dropping a missing table is silent rather than an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"buycar\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Fixed at true. BuyCar exposes setters, which updateKeyAfterInsert and the three-argument
        // readEntity rely on.
        return true;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(BuyCar entity) {
        // Null-tolerant: a null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(BuyCar entity) {
        // Unlike getKey, there is no null check, so a null entity throws NullPointerException. An
        // entity whose id was never set reports false.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL at index offset + 0 becomes a null Long rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(BuyCar entity, long rowId) {
        // Copies the SQLite row id into the entity so a later update or delete can find the row.
        // When no id was bound, this is the id SQLite generated.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public final void bindValues(DatabaseStatement stmt, BuyCar entity) {
        // Clearing first matters when the statement is reused. Otherwise a parameter skipped below
        // for a null field would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        Long Id = entity.getId();
        // A null id leaves parameter 1 as NULL, so SQLite picks the row id on insert.
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
        // Each parameter index is the Properties ordinal plus one, because statement parameters
        // start at 1. For example, productId is ordinal 1, so it goes to parameter 2.
        stmt.bindLong(2, entity.getProductId());
 
        String productName = entity.getProductName();
        if (productName != null) {
            stmt.bindString(3, productName);
        }
        stmt.bindLong(4, entity.getCwareStoreId());
        stmt.bindLong(5, entity.getCwareProductId());
 
        String cwareName = entity.getCwareName();
        if (cwareName != null) {
            stmt.bindString(6, cwareName);
        }
        stmt.bindLong(7, entity.getProductType());
        stmt.bindLong(8, entity.getSkuId());
        stmt.bindLong(9, entity.getLevelPrice());
        // Stored as 1 or 0. readEntity maps any non-zero value back to true.
        stmt.bindLong(10, entity.getStockShowFlag() ? 1L: 0L);
        stmt.bindLong(11, entity.getStockNum());
        stmt.bindLong(12, entity.getSaleNum());
 
        String productTag = entity.getProductTag();
        if (productTag != null) {
            stmt.bindString(13, productTag);
        }
 
        // The converter turns the list into one string. A null list leaves the column NULL, while
        // an empty list is passed to the converter like any other list.
        List<ProductTagVo> productTagVoList = entity.getProductTagVoList();
        if (productTagVoList != null) {
            stmt.bindString(14, productTagVoListConverter.convertToDatabaseValue(productTagVoList));
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(15, imageUrl);
        }
 
        String spec = entity.getSpec();
        if (spec != null) {
            stmt.bindString(16, spec);
        }
        stmt.bindDouble(17, entity.getCwareQuantity());
 
        String onSaleTime = entity.getOnSaleTime();
        if (onSaleTime != null) {
            stmt.bindString(18, onSaleTime);
        }
 
        String notSaleTime = entity.getNotSaleTime();
        if (notSaleTime != null) {
            stmt.bindString(19, notSaleTime);
        }
        stmt.bindLong(20, entity.getTimeStamp());
 
        // A null value stays NULL in the column, so true (1), false (0) and null all survive the
        // round trip.
        Boolean allowBuy = entity.getAllowBuy();
        if (allowBuy != null) {
            stmt.bindLong(21, allowBuy ? 1L: 0L);
        }
        // Parameter 22 matches ordinal 21, the last property. Adding a column needs a new
        // Property, a binding here and in the SQLiteStatement overload, and reads in both
        // readEntity methods.
        stmt.bindLong(22, entity.getStatus());
    }

    /**
     * Performs the same bindings as the DatabaseStatement overload, but for the Android
     * SQLiteStatement. A change to one must be copied to the other.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, BuyCar entity) {
        stmt.clearBindings();
 
        Long Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
        stmt.bindLong(2, entity.getProductId());
 
        String productName = entity.getProductName();
        if (productName != null) {
            stmt.bindString(3, productName);
        }
        stmt.bindLong(4, entity.getCwareStoreId());
        stmt.bindLong(5, entity.getCwareProductId());
 
        String cwareName = entity.getCwareName();
        if (cwareName != null) {
            stmt.bindString(6, cwareName);
        }
        stmt.bindLong(7, entity.getProductType());
        stmt.bindLong(8, entity.getSkuId());
        stmt.bindLong(9, entity.getLevelPrice());
        stmt.bindLong(10, entity.getStockShowFlag() ? 1L: 0L);
        stmt.bindLong(11, entity.getStockNum());
        stmt.bindLong(12, entity.getSaleNum());
 
        String productTag = entity.getProductTag();
        if (productTag != null) {
            stmt.bindString(13, productTag);
        }
 
        List<ProductTagVo> productTagVoList = entity.getProductTagVoList();
        if (productTagVoList != null) {
            stmt.bindString(14, productTagVoListConverter.convertToDatabaseValue(productTagVoList));
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(15, imageUrl);
        }
 
        String spec = entity.getSpec();
        if (spec != null) {
            stmt.bindString(16, spec);
        }
        stmt.bindDouble(17, entity.getCwareQuantity());
 
        String onSaleTime = entity.getOnSaleTime();
        if (onSaleTime != null) {
            stmt.bindString(18, onSaleTime);
        }
 
        String notSaleTime = entity.getNotSaleTime();
        if (notSaleTime != null) {
            stmt.bindString(19, notSaleTime);
        }
        stmt.bindLong(20, entity.getTimeStamp());
 
        Boolean allowBuy = entity.getAllowBuy();
        if (allowBuy != null) {
            stmt.bindLong(21, allowBuy ? 1L: 0L);
        }
        stmt.bindLong(22, entity.getStatus());
    }

    @Override
    public BuyCar readEntity(Cursor cursor, int offset) {
        // Builds the entity through its all-fields constructor, whose argument order must match
        // the ordinals. The offset shifts every index; for example, with offset 5 the skuId is
        // read from index 12. NOT NULL columns are read without an isNull check, while nullable
        // columns are tested first, so NULL becomes null rather than 0.
        BuyCar entity = new BuyCar( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // Id
            cursor.getLong(offset + 1), // productId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // productName
            cursor.getLong(offset + 3), // cwareStoreId
            cursor.getLong(offset + 4), // cwareProductId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // cwareName
            cursor.getInt(offset + 6), // productType
            cursor.getLong(offset + 7), // skuId
            cursor.getLong(offset + 8), // levelPrice
            cursor.getShort(offset + 9) != 0, // stockShowFlag
            cursor.getInt(offset + 10), // stockNum
            cursor.getInt(offset + 11), // saleNum
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // productTag
            cursor.isNull(offset + 13) ? null : productTagVoListConverter.convertToEntityProperty(cursor.getString(offset + 13)), // productTagVoList
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // imageUrl
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // spec
            cursor.getDouble(offset + 16), // cwareQuantity
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // onSaleTime
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // notSaleTime
            cursor.getInt(offset + 19), // timeStamp
            cursor.isNull(offset + 20) ? null : cursor.getShort(offset + 20) != 0, // allowBuy
            cursor.getInt(offset + 21) // status
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing object from the current row, using the same positions
     * and null rules as the other readEntity. Nothing is merged, so a NULL column clears the
     * field.
     */
    @Override
    public void readEntity(Cursor cursor, BuyCar entity, int offset) {
        // Replaces the id as well, so the object now refers to whichever row the cursor is on.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProductId(cursor.getLong(offset + 1));
        entity.setProductName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCwareStoreId(cursor.getLong(offset + 3));
        entity.setCwareProductId(cursor.getLong(offset + 4));
        entity.setCwareName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setProductType(cursor.getInt(offset + 6));
        entity.setSkuId(cursor.getLong(offset + 7));
        entity.setLevelPrice(cursor.getLong(offset + 8));
        entity.setStockShowFlag(cursor.getShort(offset + 9) != 0);
        entity.setStockNum(cursor.getInt(offset + 10));
        entity.setSaleNum(cursor.getInt(offset + 11));
        entity.setProductTag(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // A NULL column leaves the list null, and only non-NULL text goes through the converter.
        entity.setProductTagVoList(cursor.isNull(offset + 13) ? null : productTagVoListConverter.convertToEntityProperty(cursor.getString(offset + 13)));
        entity.setImageUrl(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSpec(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCwareQuantity(cursor.getDouble(offset + 16));
        entity.setOnSaleTime(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setNotSaleTime(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setTimeStamp(cursor.getInt(offset + 19));
        // Reads back null, true or false, in the same way bindValues writes ALLOW_BUY.
        entity.setAllowBuy(cursor.isNull(offset + 20) ? null : cursor.getShort(offset + 20) != 0);
        entity.setStatus(cursor.getInt(offset + 21));
     }
    

    

}
