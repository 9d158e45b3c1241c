/*
 * Abstract Room database for the favourites table that exposes its DAO. The volatile instance
 * field can hold one shared database across threads, and Companion has nothing besides its
 * constructor.
 */
package com.brivotro.hindi_shayari.roomdb.database;

import androidx.room.RoomDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.attrs.room.dao.FavouriteDao;

public abstract class FavouriteDatabase extends RoomDatabase {
    public static volatile FavouriteDatabase instance;
    public static final Companion Companion = new Companion(null);

    public abstract FavouriteDao favouriteDao();

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }
}
