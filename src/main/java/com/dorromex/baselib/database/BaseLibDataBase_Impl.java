/*
 * Implements the Room database declared by BaseLibDataBase for its single table, base_downloader.
 * createOpenHelper wires a RoomOpenHelper delegate that creates the table on first open, drops it
 * on destructive migration, checks the on-disk schema, and forwards open and create events to
 * registered callbacks. createInvalidationTracker tells Room which table to watch so observers
 * hear of changes, and clearAllTables empties that table inside a transaction. The table shape is
 * written out in createAllTables, dropAllTables, onValidateSchema and clearAllTables. All four
 * must agree with one another, with the DownloaderEntity fields and with the version given to the
 * delegate.
 */
package com.dorromex.baselib.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.base.lib.database.dao.DownloaderDao;
import app.base.lib.database.dao.DownloaderDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BaseLibDataBase_Impl extends BaseLibDataBase {

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 passed to the delegate is the schema version and must match the version in the
        // @Database annotation.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {

            @Override
            public void createAllTables(SupportSQLiteDatabase database) {
                // id is an autoincrementing key, url and date may not be null, and file_name may
                // be null. room_master_table stores the schema identity string that Room compares
                // against on later opens.
                database.execSQL("CREATE TABLE IF NOT EXISTS `base_downloader` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `file_name` TEXT, `date` INTEGER NOT NULL)");
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0d002e6340c79d4d04994ac063e073f0')");
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase database) {
                DBUtil.dropFtsSyncTriggers(database);
            }

            // Room calls this when it wipes the database instead of migrating it. The table is
            // dropped and each registered callback receives onDestructiveMigration.
            public void dropAllTables(SupportSQLiteDatabase database) {
                database.execSQL("DROP TABLE IF EXISTS `base_downloader`");
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onDestructiveMigration(database);
                    }
                }
            }

            public void onCreate(SupportSQLiteDatabase database) {
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onCreate(database);
                    }
                }
            }

            // mDatabase is set before the invalidation tracker starts and before the callbacks
            // run, so both see the open database.
            public void onOpen(SupportSQLiteDatabase database) {
                mDatabase = database;
                internalInitInvalidationTracker(database);
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onOpen(database);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase database) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                // The expected columns mirror the CREATE TABLE statement. id has primary-key
                // position 1, and 0 marks the other columns as outside the key.
                HashMap<String, TableInfo.Column> columns = new HashMap<>(4);
                columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                columns.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
                HashSet<TableInfo.Index> indices = new HashSet<>(0);
                TableInfo info = new TableInfo("base_downloader", columns, foreignKeys, indices);
                TableInfo current = TableInfo.read(database, "base_downloader");
                // Any difference in columns, types, nullability, keys or indices between the
                // expected table and the table on disk fails validation. The message then shows
                // both forms.
                if (!info.equals(current)) {
                    return new RoomOpenHelper.ValidationResult(false, "base_downloader(com.dorromex.baselib.database.entity.DownloaderEntity).\n Expected:\n" + info + "\n" + " Found:\n" + current);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

        }, "0d002e6340c79d4d04994ac063e073f0", "4d4bc45a5a4fd2743b22e713c819d418");
        // The database is opened under configuration.name with the helper factory chosen in the
        // configuration.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name)
                .callback(callback);
        return configuration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables or views, so both maps are empty and only base_downloader
        // is tracked.
        HashMap<String, String> shadowTablesMap = new HashMap(0);
        HashMap<String, Set<String>> viewTables = new HashMap(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "base_downloader");
    }

    @Override
    public void clearAllTables() {
        // Calling this on the main thread throws, because the delete, checkpoint and VACUUM block
        // on disk I/O.
        super.assertNotMainThread();
        SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            database.execSQL("DELETE FROM `base_downloader`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs in finally, so it happens even if the delete throws. The WAL checkpoint
            // flushes the log. VACUUM cannot run inside a transaction, so it is tried only once
            // none is open.
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO is mapped to the type converter classes that its implementation reports.
        Map<Class<?>, List<Class<?>>> map = new HashMap();
        map.put(DownloaderDao.class, DownloaderDao_Impl.getRequiredConverters());
        return map;
    }

}
