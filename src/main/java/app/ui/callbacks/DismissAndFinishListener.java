package app.ui.callbacks;

import android.content.DialogInterface;

import com.brivotro.hindi_shayari.Fragments.HomeFragment;

// Finishes the fragment's host activity when the dialog button is clicked.
public final class DismissAndFinishListener implements
    DialogInterface.OnClickListener {

  public final HomeFragment fragment;

  public DismissAndFinishListener(HomeFragment fragment) {
    super();
    this.fragment = fragment;
  }

  /**
   * finish() ends the Activity returned by requireActivity(). Anything not saved before this click is lost with
   * it.
   */
  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    fragment.requireActivity().finish();
  }
}
