/*
 * Room's concrete implementation of FavouriteDatabase for schema version 1. createOpenHelper wires
 * in a RoomOpenHelper delegate that creates favourite_table and Room's master table and records
 * the identity hash. On each open, the delegate checks that the stored table's columns, foreign
 * keys and indices match the expected layout. The invalidation tracker watches favourite_table so
 * observers learn of changes, clearAllTables empties the table inside a transaction, and
 * favouriteDao lazily builds one shared DAO.
 */
package com.brivotro.hindi_shayari.roomdb.database;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.attrs.room.dao.FavouriteDao;
import app.attrs.room.dao.FavouriteDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class FavouriteDatabase_Impl extends FavouriteDatabase {
    public volatile FavouriteDao favouriteDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `favourite_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `status` TEXT NOT NULL, `category` INTEGER NOT NULL)");
                // The master table keeps a single row with id 42 holding the identity hash;
                // RoomOpenHelper compares it with the hash given to its constructor to detect a
                // schema change on later opens.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5f2ad5b134347d06eda68c74c4e02e70')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Only the entity table is dropped; room_master_table is left in place.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `favourite_table`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            // Room's LiveData refreshes only once the open database is handed to its tracker.
            @Override
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Stores the open connection as this database's handle before the tracker setup
                // runs on it.
                mDatabase = supportSQLiteDatabase;
                internalInitInvalidationTracker(supportSQLiteDatabase);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                HashMap hashMap = new HashMap(3);
                // Expected layout: only id is in the primary key, at position 1, and all three
                // columns are non-null with no default.
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
                hashMap.put("category", new TableInfo.Column("category", "INTEGER", true, 0, null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo tableInfo = new TableInfo("favourite_table", hashMap, hashSet, hashSet2);
                SupportSQLiteDatabase database = supportSQLiteDatabase;

                // Columns as they exist in the database
                Cursor columnCursor = database.query(new SimpleSQLiteQuery("PRAGMA table_info(`favourite_table`)"));
                HashMap<String, TableInfo.Column> columns = new HashMap<>();
                try {
                    if (columnCursor.getColumnCount() > 0) {
                        int nameIndex = columnCursor.getColumnIndex("name");
                        int typeIndex = columnCursor.getColumnIndex("type");
                        int notNullIndex = columnCursor.getColumnIndex("notnull");
                        int primaryKeyIndex = columnCursor.getColumnIndex("pk");
                        int defaultValueIndex = columnCursor.getColumnIndex("dflt_value");
                        while (columnCursor.moveToNext()) {
                            String name = columnCursor.getString(nameIndex);
                            String type = columnCursor.getString(typeIndex);
                            boolean notNull = columnCursor.getInt(notNullIndex) != 0;
                            // pk is the column's 1-based position in the primary key, or 0 if the
                            // column is not in it; a row for id with notnull 1 and pk 1 becomes
                            // Column(id, INTEGER, true, 1, ...), matching the expected entry.
                            int primaryKeyPosition = columnCursor.getInt(primaryKeyIndex);
                            String defaultValue = columnCursor.getString(defaultValueIndex);
                            columns.put(name, new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, 2));
                        }
                    }
                } finally {
                    // Closed in finally so the cursor is released even if reading a row throws.
                    columnCursor.close();
                }

                // Foreign keys and indices as they exist in the database, through Room's reader
                TableInfo found = TableInfo.read(database, "favourite_table");

                // Combines the columns read here with the foreign keys and indices from
                // TableInfo.read, so all three parts are compared against the expected table.
                TableInfo read = new TableInfo("favourite_table", columns, found.foreignKeys, found.indices);
                if (!tableInfo.equals(read)) {
                    // A false result carries both layouts in its message; RoomOpenHelper treats it
                    // as a schema mismatch and fails the open.
                    return new RoomOpenHelper.ValidationResult(false, "favourite_table(com.brivotro.hindi_shayari.roomdb.entity.FavouriteEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "5f2ad5b134347d06eda68c74c4e02e70", "90ecdb151b9153ccc3440ebf9a5b6e51");
        Context context = databaseConfiguration.context;
        String name = databaseConfiguration.name;
        // The configuration builder below needs a context, so a null one is rejected here with an
        // explicit message.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(roomOpenHelper).build();
        return databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views; only favourite_table is observed.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "favourite_table");
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase database = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            database.execSQL("DELETE FROM `favourite_table`");
            // Marking success before endTransaction commits the delete; if execSQL throws,
            // endTransaction in finally rolls it back.
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public FavouriteDao favouriteDao() {
        FavouriteDao favouriteDao2;
        // Double-checked locking: the volatile read skips the lock once the DAO exists, and the
        // second check inside synchronized keeps two threads from each building one.
        if (this.favouriteDao != null) {
            return this.favouriteDao;
        }
        synchronized (this) {
            if (this.favouriteDao == null) {
                this.favouriteDao = new FavouriteDao_Impl(this);
            }
            favouriteDao2 = this.favouriteDao;
        }
        return favouriteDao2;
    }
}
