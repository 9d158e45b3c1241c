/*
 * On a favourite-item click, launches RemoveFavouriteBlock for that item in the
 * FavouriteViewModel's scope on the IO dispatcher. It then shows a short "Remove Successfully"
 * toast. The toast follows the launch, not its outcome, so it appears before the removal finishes
 * and even if it fails.
 */
package app.ui.callbacks;

import android.widget.Toast;

import com.brivotro.hindi_shayari.Fragments.FavouriteFragment;

import app.adapters.FavouriteAdapter;
import app.favourite.model.FavouriteItem;
import app.favourite.viewmodel.FavouriteViewModel;
import app.favourite.viewmodel.RemoveFavouriteBlock;
import app.util.CoroutineUtils;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;

// A listener for an item-clicked event on an item in the list.
// The item is removed from the "Favourites" store.
public final class FavouriteRemoveListener implements
    FavouriteAdapter.OnFavouriteClickListener {

  public final FavouriteFragment fragment;

  public FavouriteRemoveListener(FavouriteFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(FavouriteItem itemFavourite) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemFavourite, "itemFavourite");
    // The fragment must have assigned favouriteViewModel before the list accepts clicks. Otherwise
    // this throws, naming "mFavouriteViewModel".
    FavouriteViewModel favouriteViewModel = fragment.favouriteViewModel;
    if (favouriteViewModel == null) {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mFavouriteViewModel");
      throw null;
    }
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemFavourite, "user");
    CoroutineUtils.launch(ViewModelKt.getViewModelScope(favouriteViewModel), Dispatchers.getIO(), null,
        new RemoveFavouriteBlock(favouriteViewModel, itemFavourite, null), 2, null);

    // requireContext throws IllegalStateException if the fragment is no longer attached when the
    // item is clicked.
    Toast.makeText(fragment.requireContext(),
        "Remove Successfully"
        , Toast.LENGTH_SHORT).show();
  }
}
