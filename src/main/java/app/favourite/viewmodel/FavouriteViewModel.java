/*
 * Builds a view model that exposes the stored favourite items as LiveData. On construction it
 * takes the FavouriteDatabase instance kept on that class, or, if none is set yet, builds one with
 * Room under the companion's lock and stores it back. It then wraps the database's DAO in a
 * FavouriteRepository.
 */
package app.favourite.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.room.Room;

import app.favourite.model.FavouriteItem;
import app.favourite.repository.FavouriteRepository;

import com.brivotro.hindi_shayari.roomdb.database.FavouriteDatabase;

import java.util.List;

public final class FavouriteViewModel extends AndroidViewModel {
    public final LiveData<List<FavouriteItem>> favourites;
    public final FavouriteRepository repository;

    public FavouriteViewModel(Application application) {
        super(application);
        FavouriteDatabase.Companion companion = FavouriteDatabase.Companion;
        FavouriteDatabase instance = FavouriteDatabase.instance;
        if (instance == null) {
            synchronized (companion) {
                instance = Room.databaseBuilder(application.getApplicationContext(), FavouriteDatabase.class, "favourite_database").build();
                FavouriteDatabase.instance = instance;
            }
        }
        this.repository = new FavouriteRepository(instance.favouriteDao());
        // The field holds the repository's own LiveData reference, so observers see changes made
        // through the repository directly.
        this.favourites = repository.favourites;
    }
}
