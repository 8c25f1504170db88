/*
 * Maps DtoComicHistory entities to and from the DTO_COMIC_HISTORY table, keyed by the string comic
 * id. createTable and dropTable manage the schema for DaoMaster. The bindValues methods fill
 * insert and update statements in column order. The readEntity methods rebuild entities from
 * cursor columns at the same positions. Properties, the CREATE statement, the bind indexes and the
 * cursor offsets all share one column order, from ID through UPDATE_TIME, and a column change must
 * update all four.
 */
package data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.taltario.comic.mvvm.model.bean.dto.DtoComicHistory;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO of table "DTO_COMIC_HISTORY", keyed by the comic id (one row per comic).
 */
public class HistoryDao extends AbstractDao<DtoComicHistory, String> {

    public static final String TABLENAME = "DTO_COMIC_HISTORY";

    /**
     * Columns of the table; read by DaoConfig through reflection.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal, equal to the cursor offset used in readEntity.
         * The true flag marks ID as the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Cover = new Property(2, String.class, "cover", false, "COVER");
        public final static Property Uid = new Property(3, String.class, "uid", false, "UID");
        public final static Property ChapterId = new Property(4, String.class, "chapterId", false, "CHAPTER_ID");
        public final static Property ChapterName = new Property(5, String.class, "chapterName", false, "CHAPTER_NAME");
        /**
         * The three numeric columns are primitives, so they are NOT NULL in the table, and a
         * missing value is stored as 0.
         */
        public final static Property ChapterPosition = new Property(6, int.class, "chapterPosition", false, "CHAPTER_POSITION");
        public final static Property ChapterCount = new Property(7, int.class, "chapterCount", false, "CHAPTER_COUNT");
        public final static Property UpdateTime = new Property(8, long.class, "updateTime", false, "UPDATE_TIME");
    }

    public HistoryDao(DaoConfig config) {
        super(config);
    }

    public HistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the SQL becomes CREATE TABLE IF NOT EXISTS, which does nothing
        // when the table is already present.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DTO_COMIC_HISTORY\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," +
                "\"NAME\" TEXT," +
                "\"COVER\" TEXT," +
                "\"UID\" TEXT," +
                "\"CHAPTER_ID\" TEXT," +
                "\"CHAPTER_NAME\" TEXT," +
                "\"CHAPTER_POSITION\" INTEGER NOT NULL ," +
                "\"CHAPTER_COUNT\" INTEGER NOT NULL ," +
                "\"UPDATE_TIME\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DTO_COMIC_HISTORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DtoComicHistory entity) {
        // Clearing first matters because null strings are skipped below. A skipped parameter then
        // binds as SQL NULL, instead of keeping the previous entity's value.
        stmt.clearBindings();
        // Statement parameters are 1-based and follow the column order: id is 1, and updateTime is
        // 9.
        bindString(stmt, 1, entity.id);
        bindString(stmt, 2, entity.name);
        bindString(stmt, 3, entity.cover);
        bindString(stmt, 4, entity.uid);
        bindString(stmt, 5, entity.chapterId);
        bindString(stmt, 6, entity.chapterName);
        stmt.bindLong(7, entity.chapterPosition);
        stmt.bindLong(8, entity.chapterCount);
        stmt.bindLong(9, entity.updateTime);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DtoComicHistory entity) {
        stmt.clearBindings();
        // Loop index i binds parameter i + 1: entity.id at index 0 becomes parameter 1, and
        // chapterName at index 5 becomes parameter 6. Null entries stay unbound and become NULL.
        String[] texts = {entity.id, entity.name, entity.cover, entity.uid, entity.chapterId, entity.chapterName};
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null) {
                stmt.bindString(i + 1, texts[i]);
            }
        }
        stmt.bindLong(7, entity.chapterPosition);
        stmt.bindLong(8, entity.chapterCount);
        stmt.bindLong(9, entity.updateTime);
    }

    private static void bindString(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    protected String readKey(Cursor cursor, int offset) {
        // The key is the ID column at the given offset, read as null when the column is NULL.
        return cursor.isNull(offset) ? null : cursor.getString(offset);
    }

    @Override
    protected DtoComicHistory readEntity(Cursor cursor, int offset) {
        DtoComicHistory entity = new DtoComicHistory();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, DtoComicHistory entity, int offset) {
        // Each column is read at offset plus its ordinal, so one cursor row can hold other columns
        // before this entity's.
        entity.setId(cursor.isNull(offset) ? null : cursor.getString(offset));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCover(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setChapterId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setChapterName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // Integer columns are read without a null check, which matches their NOT NULL schema.
        entity.setChapterPosition(cursor.getInt(offset + 6));
        entity.setChapterCount(cursor.getInt(offset + 7));
        entity.setUpdateTime(cursor.getLong(offset + 8));
    }

    @Override
    protected final String updateKeyAfterInsert(DtoComicHistory entity, long rowId) {
        // The key is the entity's own string id, so the SQLite rowId is not used.
        return entity.getId();
    }

    @Override
    public String getKey(DtoComicHistory entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(DtoComicHistory entity) {
        // Entities without an id count as having no key; ID is the NOT NULL primary key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
