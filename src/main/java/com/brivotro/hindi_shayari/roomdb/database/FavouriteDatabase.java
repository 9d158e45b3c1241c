package com.brivotro.hindi_shayari.roomdb.database;

import i.u.j_2;

import l.p.b.f;

import app.attrs.room.dao.FavouriteDao;

public abstract class FavouriteDatabase extends j_2 {
    /**
     * The field is volatile so an instance stored by one thread is seen by the others.
     */
    public static volatile FavouriteDatabase instance;
    public static final Companion Companion = new Companion(null);

    public abstract FavouriteDao favouriteDao();

    public static final class Companion {
        public Companion(f constructorMarker) {
        }
    }
}
