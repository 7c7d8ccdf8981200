package com.bririlor.service.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.bririlor.service.model.ConversationUserBean;

/**
 * DAO for table "CONVERSATION_USER_BEAN". The columns are the fields of the entity's
 * six-argument constructor; uid is the primary key.
 */
public class ConversationUserBeanDao extends AbstractDao<ConversationUserBean, Long> {

    public static final String TABLENAME = "CONVERSATION_USER_BEAN";

    /**
     * Properties of entity ConversationUserBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Uid = new Property(0, Long.class, "uid", true, "UID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Avatar = new Property(2, String.class, "avatar", false, "AVATAR");
        public final static Property Gender = new Property(3, int.class, "gender", false, "GENDER");
        public final static Property IsUser = new Property(4, boolean.class, "isUser", false, "IS_USER");
        public final static Property SaveTime = new Property(5, long.class, "saveTime", false, "SAVE_TIME");
    }


    public ConversationUserBeanDao(DaoConfig config) {
        super(config);
    }

    public ConversationUserBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CONVERSATION_USER_BEAN\" (" + //
                "\"UID\" INTEGER PRIMARY KEY ," + // 0: uid
                "\"NAME\" TEXT," + // 1: name
                "\"AVATAR\" TEXT," + // 2: avatar
                "\"GENDER\" INTEGER NOT NULL ," + // 3: gender
                "\"IS_USER\" INTEGER NOT NULL ," + // 4: isUser
                "\"SAVE_TIME\" INTEGER NOT NULL );"); // 5: saveTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONVERSATION_USER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ConversationUserBean entity) {
        stmt.clearBindings();

        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(1, uid);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(3, avatar);
        }
        stmt.bindLong(4, entity.getGender());
        stmt.bindLong(5, entity.getIsUser() ? 1L: 0L);
        stmt.bindLong(6, entity.getSaveTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ConversationUserBean entity) {
        stmt.clearBindings();

        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(1, uid);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(3, avatar);
        }
        stmt.bindLong(4, entity.getGender());
        stmt.bindLong(5, entity.getIsUser() ? 1L: 0L);
        stmt.bindLong(6, entity.getSaveTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ConversationUserBean readEntity(Cursor cursor, int offset) {
        ConversationUserBean entity = new ConversationUserBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // uid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // avatar
            cursor.getInt(offset + 3), // gender
            cursor.getShort(offset + 4) != 0, // isUser
            cursor.getLong(offset + 5) // saveTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ConversationUserBean entity, int offset) {
        entity.setUid(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAvatar(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGender(cursor.getInt(offset + 3));
        entity.setIsUser(cursor.getShort(offset + 4) != 0);
        entity.setSaveTime(cursor.getLong(offset + 5));
     }

    @Override
    protected final Long updateKeyAfterInsert(ConversationUserBean entity, long rowId) {
        entity.setUid(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ConversationUserBean entity) {
        if(entity != null) {
            return entity.getUid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ConversationUserBean entity) {
        return entity.getUid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
