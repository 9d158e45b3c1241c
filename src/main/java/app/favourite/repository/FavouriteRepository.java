/*
 * Passes favourite writes straight to the DAO on the calling thread. It exposes one LiveData of
 * all favourites, fetched once in the constructor and shared by every reader.
 */
package app.favourite.repository;

import androidx.lifecycle.LiveData;

import app.attrs.room.dao.FavouriteDao;
import app.favourite.model.FavouriteItem;

import java.util.List;

public final class FavouriteRepository {
    public final FavouriteDao dao;
    public final LiveData<List<FavouriteItem>> favourites;

    public FavouriteRepository(FavouriteDao dao) {
        this.dao = dao;
        this.favourites = dao.getAll();
    }

    public void add(FavouriteItem item) {
        dao.insert(item);
    }

    public void remove(FavouriteItem item) {
        dao.delete(item);
    }
}
