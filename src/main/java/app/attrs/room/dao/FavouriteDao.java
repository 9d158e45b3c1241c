package app.attrs.room.dao;

import androidx.lifecycle.LiveData;

import app.favourite.model.FavouriteItem;

import java.util.List;

public interface FavouriteDao {
    /**
     * Stores the item; one with the same id is replaced, so a verse is kept once.
     */
    void insert(FavouriteItem item);

    void delete(FavouriteItem item);

    LiveData<List<FavouriteItem>> getAll();
}
