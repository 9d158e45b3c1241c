package app.favourite.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.room.Room;

import app.attrs.room.dao.FavouriteDao;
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
                Context applicationContext = application.getApplicationContext();
                instance = Room.databaseBuilder(applicationContext, FavouriteDatabase.class, "favourite_database").build();
                FavouriteDatabase.instance = instance;
            }
        }
        FavouriteDao favouriteDao = instance.favouriteDao();
        FavouriteRepository favouriteRepository = new FavouriteRepository(favouriteDao);
        this.repository = favouriteRepository;
        this.favourites = favouriteRepository.favourites;
    }
}
