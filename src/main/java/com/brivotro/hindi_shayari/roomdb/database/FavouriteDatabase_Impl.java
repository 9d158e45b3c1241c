package com.brivotro.hindi_shayari.roomdb.database;

import android.content.Context;
import android.database.Cursor;

import i.u.i_2;
import i.u.k_2;

import app.attrs.room.dao.FavouriteDao;
import app.attrs.room.dao.FavouriteDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class FavouriteDatabase_Impl extends FavouriteDatabase {
    public volatile FavouriteDao favouriteDao;

    @Override
    public i.w.a.c d(i.u.c databaseConfiguration) {
        // The first hash must equal the one written into room_master_table below, so the two
        // copies change together.
        k_2 roomOpenHelper = new k_2(databaseConfiguration, new k_2.a(1) {
            // IF NOT EXISTS makes a rerun harmless, and INSERT OR REPLACE on the fixed id 42 keeps
            // room_master_table at one row.
            @Override
            public void a(i.w.a.b supportSQLiteDatabase) {
                ((i.w.a.f.a) supportSQLiteDatabase).e.execSQL("CREATE TABLE IF NOT EXISTS `favourite_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `status` TEXT NOT NULL, `category` INTEGER NOT NULL)");
                ((i.w.a.f.a) supportSQLiteDatabase).e.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                ((i.w.a.f.a) supportSQLiteDatabase).e.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5f2ad5b134347d06eda68c74c4e02e70')");
            }

            @Override
            public k_2.b b(i.w.a.b supportSQLiteDatabase) {
                // This is the expected schema: three NOT NULL columns, with id alone as primary
                // key at position 1, and no foreign keys or indices.
                HashMap hashMap = new HashMap(3);
                hashMap.put("id", new i.u.s.c.a("id", "INTEGER", true, 1, null, 1));
                hashMap.put("status", new i.u.s.c.a("status", "TEXT", true, 0, null, 1));
                hashMap.put("category", new i.u.s.c.a("category", "INTEGER", true, 0, null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                i.u.s.c tableInfo = new i.u.s.c("favourite_table", hashMap, hashSet, hashSet2);
                i.w.a.f.a database = (i.w.a.f.a) supportSQLiteDatabase;

                // Columns as they exist in the database
                Cursor columnCursor = database.b(new i.w.a.a("PRAGMA table_info(`favourite_table`)"));
                HashMap<String, i.u.s.c.a> columns = new HashMap<>();
                try {
                    // A missing table yields no rows and leaves columns empty.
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
                            // SQLite reports 0 for columns outside the primary key and the 1-based
                            // key position otherwise, so id reads 1.
                            int primaryKeyPosition = columnCursor.getInt(primaryKeyIndex);
                            String defaultValue = columnCursor.getString(defaultValueIndex);
                            columns.put(name, new i.u.s.c.a(name, type, notNull, primaryKeyPosition, defaultValue, 2));
                        }
                    }
                } finally {
                    columnCursor.close();
                }

                // Foreign keys as they exist in the database
                HashSet<i.u.s.c.b> foreignKeys = new HashSet<>();
                // SQLite returns one row per column of each key, and the rows of one key share an
                // id and number seq from 0.
                Cursor foreignKeyCursor = database.b(new i.w.a.a("PRAGMA foreign_key_list(`favourite_table`)"));
                try {
                    int idIndex = foreignKeyCursor.getColumnIndex("id");
                    int sequenceIndex = foreignKeyCursor.getColumnIndex("seq");
                    int tableIndex = foreignKeyCursor.getColumnIndex("table");
                    int onDeleteIndex = foreignKeyCursor.getColumnIndex("on_delete");
                    int onUpdateIndex = foreignKeyCursor.getColumnIndex("on_update");
                    List<i.u.s.c.c_2> references = i.u.s.c.a(foreignKeyCursor);
                    int count = foreignKeyCursor.getCount();
                    for (int position = 0; position < count; position++) {
                        // Rows are visited by absolute position, so where the earlier read left
                        // the cursor does not matter.
                        foreignKeyCursor.moveToPosition(position);
                        // Only the first row of each key starts a new foreign key
                        if (foreignKeyCursor.getInt(sequenceIndex) != 0) {
                            continue;
                        }
                        int id = foreignKeyCursor.getInt(idIndex);
                        ArrayList<String> columnNames = new ArrayList<>();
                        ArrayList<String> referenceColumnNames = new ArrayList<>();
                        for (i.u.s.c.c_2 reference : references) {
                            // Gathering every pair with this id keeps a composite key's columns
                            // together in one entry.
                            if (reference.e == id) {
                                columnNames.add(reference.g);
                                referenceColumnNames.add(reference.h);
                            }
                        }
                        foreignKeys.add(new i.u.s.c.b(foreignKeyCursor.getString(tableIndex),
                                foreignKeyCursor.getString(onDeleteIndex), foreignKeyCursor.getString(onUpdateIndex),
                                columnNames, referenceColumnNames));
                    }
                } finally {
                    foreignKeyCursor.close();
                }

                // Indices as they exist in the database; null when they can't be read
                Cursor indexCursor = database.b(new i.w.a.a("PRAGMA index_list(`favourite_table`)"));
                HashSet<i.u.s.c.d> indices;
                try {
                    int nameIndex = indexCursor.getColumnIndex("name");
                    int originIndex = indexCursor.getColumnIndex("origin");
                    int uniqueIndex = indexCursor.getColumnIndex("unique");
                    if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                        indices = null;
                    } else {
                        indices = new HashSet<>();
                        while (indexCursor.moveToNext()) {
                            // SQLite marks indices made by CREATE INDEX with origin "c", so those
                            // created for UNIQUE or PRIMARY KEY constraints are skipped.
                            if (!"c".equals(indexCursor.getString(originIndex))) {
                                continue;
                            }
                            i.u.s.c.d index = i.u.s.c.b(database, indexCursor.getString(nameIndex),
                                    indexCursor.getInt(uniqueIndex) == 1);
                            if (index == null) {
                                // One unreadable index discards the whole set rather than leaving
                                // a partial one.
                                indices = null;
                                break;
                            }
                            indices.add(index);
                        }
                    }
                } finally {
                    indexCursor.close();
                }

                i.u.s.c read = new i.u.s.c("favourite_table", columns, foreignKeys, indices);
                if (!tableInfo.equals(read)) {
                    // The message names the table and entity class and prints both schemas for
                    // comparison.
                    return new k_2.b(false, "favourite_table(com.brivotro.hindi_shayari.roomdb.entity.FavouriteEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                return new k_2.b(true, null);
            }
        }, "5f2ad5b134347d06eda68c74c4e02e70", "90ecdb151b9153ccc3440ebf9a5b6e51");
        Context context = databaseConfiguration.b;
        String name = databaseConfiguration.c;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        i.w.a.c.b configuration = new i.w.a.c.b(context, name, roomOpenHelper);
        return databaseConfiguration.a.a(configuration);
    }

    @Override
    public i_2 c() {
        return new i_2(this, new HashMap(0), new HashMap(0), "favourite_table");
    }

    @Override
    public FavouriteDao favouriteDao() {
        FavouriteDao favouriteDao2;
        // This is the fast path without a lock, and volatile makes a DAO stored under the lock
        // visible here.
        if (this.favouriteDao != null) {
            return this.favouriteDao;
        }
        synchronized (this) {
            // The check is repeated under the lock so that two threads passing the first check
            // together still create only one DAO.
            if (this.favouriteDao == null) {
                this.favouriteDao = new FavouriteDao_Impl(this);
            }
            // The value is copied to a local inside the lock, so the caller gets the instance that
            // was just checked.
            favouriteDao2 = this.favouriteDao;
        }
        return favouriteDao2;
    }
}
