/*
 * Implements the favourites DAO on Room's runtime: two statement adapters bound to one database,
 * and a query wrapped in LiveData. Insert and delete each run their statement in a transaction.
 * Room's invalidation tracker then sees favourite_table change and re-runs the getAll query for
 * observed LiveData, so writes reach observers without a manual refresh.
 */
package app.attrs.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.favourite.model.FavouriteItem;

import java.util.ArrayList;
import java.util.List;

/**
 * FavouriteDao on Room's runtime, written by hand as FavouriteDatabase_Impl is.
 */
public final class FavouriteDao_Impl implements FavouriteDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<FavouriteItem> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<FavouriteItem> deletionAdapter;

    public FavouriteDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<FavouriteItem>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `favourite_table` (`id`,`status`,`category`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, FavouriteItem item) {
                statement.bindLong(1, item.id);
                statement.bindString(2, item.text);
                statement.bindLong(3, item.category);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<FavouriteItem>(database) {
            @Override
            public String createQuery() {
                // Matches on id alone, so the item's text and category play no part in which row
                // goes.
                return "DELETE FROM `favourite_table` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, FavouriteItem item) {
                statement.bindLong(1, item.id);
            }
        };
    }

    @Override
    public void insert(FavouriteItem item) {
        database.runInTransaction(() -> insertionAdapter.insert(item));
    }

    @Override
    public void delete(FavouriteItem item) {
        // The count of deleted rows that handle returns is dropped, and deleting an absent id
        // changes nothing.
        database.runInTransaction(() -> deletionAdapter.handle(item));
    }

    @Override
    public LiveData<List<FavouriteItem>> getAll() {
        // false means the query runs outside a transaction. The lambda runs again after each
        // change to favourite_table while the LiveData is active.
        return database.getInvalidationTracker().createLiveData(new String[]{"favourite_table"}, false, () -> {
            List<FavouriteItem> items = new ArrayList<>();
            // There is no ORDER BY, so rows come in whatever order SQLite returns. The cursor
            // closes when the block ends.
            try (Cursor cursor = database.query("SELECT * FROM `favourite_table`", null)) {
                while (cursor.moveToNext()) {
                    items.add(new FavouriteItem(cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                            cursor.getString(cursor.getColumnIndexOrThrow("status")),
                            cursor.getInt(cursor.getColumnIndexOrThrow("category"))));
                }
            }
            return items;
        });
    }
}
