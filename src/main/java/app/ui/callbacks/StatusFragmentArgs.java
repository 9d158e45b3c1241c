/*
 * Unpacks a verse page's navigation arguments: the current StatusModel and the array of all
 * statuses, which AppUtils.toStatusList can turn into a list.
 */
package app.ui.callbacks;

import android.os.Bundle;
import android.os.Parcelable;

import com.brivotro.hindi_shayari.Models.StatusModel;

public final class StatusFragmentArgs implements androidx.navigation.NavArgs {

  public final StatusModel statusDetails;
  public final Parcelable[] statusList;

  /**
   * statusDetails comes from "intShayariPos", statusList from "intShayariArray".
   */
  public static final StatusFragmentArgs fromBundle(Bundle bundle) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
    // Set before reading, so the bundle can rebuild the StatusModel parcelables.
    bundle.setClassLoader(StatusFragmentArgs.class.getClassLoader());
    if (!bundle.containsKey("intShayariPos") || !bundle.containsKey("intShayariArray")) {
      throw new IllegalArgumentException(
          "Required argument \"intShayariPos\" or \"intShayariArray\" is missing and does not have an android:defaultValue");
    }
    // A Parcelable of another type under this key fails the cast with ClassCastException.
    StatusModel statusModel = (StatusModel) bundle.getParcelable("intShayariPos");
    Parcelable[] statuses = bundle.getParcelableArray("intShayariArray");
    // Keys that are present but hold null are rejected here, not by the constructor.
    if (statusModel != null && statuses != null) {
      return new StatusFragmentArgs(statusModel, statuses);
    }
    throw new IllegalArgumentException(
        "Argument \"intShayariPos\" or \"intShayariArray\" is marked as non-null but was passed a null value.");
  }

  public StatusFragmentArgs(StatusModel statusModel, Parcelable[] statusList) {
    // The array is stored as given, not copied.
    this.statusDetails = statusModel;
    this.statusList = statusList;
  }
}
