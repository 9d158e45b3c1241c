/*
 * When a status item is clicked, copies its id, text and category into a new FavouriteItem. It
 * then launches AddFavouriteBlock with that item in the fragment's FavouriteViewModel scope on the
 * IO dispatcher. Because the work runs in viewModelScope, it ends with that view model rather than
 * with the click.
 */
package app.ui.callbacks;

import com.brivotro.hindi_shayari.Fragments.StatusFragment;
import com.brivotro.hindi_shayari.Models.StatusModel;

import app.adapters.StatusAdapter;
import app.favourite.model.FavouriteItem;
import app.favourite.viewmodel.AddFavouriteBlock;
import app.favourite.viewmodel.FavouriteViewModel;
import app.util.CoroutineUtils;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;

// A listener to add favourite items to the "Favourites" store.
public final class FavouriteAddListener implements
    StatusAdapter.OnStatusClickListener {

  public final StatusFragment fragment;

  public FavouriteAddListener(StatusFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(StatusModel itemFavourite) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemFavourite, "itemFavourite");
    FavouriteItem favouriteItem = new FavouriteItem(itemFavourite.getId(), itemFavourite.getStatus(),
        itemFavourite.getCategory());
    // The fragment's viewModel must be assigned before any click. Otherwise an
    // UninitializedPropertyAccessException naming "mFavouriteViewModel" is thrown.
    FavouriteViewModel viewModel = fragment.viewModel;
    if (viewModel == null) {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mFavouriteViewModel");
      throw null;
    }
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(favouriteItem, "user");
    // The launch returns straight away, and the insert runs later on an IO thread, so the click
    // handler doesn't wait for it.
    CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), null,
        new AddFavouriteBlock(viewModel, favouriteItem, null), 2, null);
  }
}
