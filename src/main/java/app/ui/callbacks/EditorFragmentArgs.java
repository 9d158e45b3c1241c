/*
 * Wraps the StatusModel handed to the editor screen. It is read from a navigation Bundle under the
 * key "intData", though it is stored in the field data. fromBundle checks key presence, type
 * serialisability and a non-null value in that order, throwing at the first failure. equals,
 * hashCode and toString derive from that single field.
 */
package app.ui.callbacks;

import android.os.Bundle;
import android.os.Parcelable;

import com.brivotro.hindi_shayari.Models.StatusModel;

import java.io.Serializable;

public final class EditorFragmentArgs implements androidx.navigation.NavArgs {

  public final StatusModel data;

  public static final EditorFragmentArgs fromBundle(Bundle bundle) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
    bundle.setClassLoader(EditorFragmentArgs.class.getClassLoader());
    // A missing key fails immediately, since no default value is supplied.
    if (!bundle.containsKey("intData")) {
      throw new IllegalArgumentException(
          "Required argument \"intData\" is missing and does not have an android:defaultValue");
    }
    // This depends only on the StatusModel class, so it passes or fails identically on every call.
    if (!(Parcelable.class.isAssignableFrom(StatusModel.class) || Serializable.class
        .isAssignableFrom(StatusModel.class))) {
      throw new UnsupportedOperationException(
          StatusModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    // A value of another type under "intData" makes this cast throw ClassCastException.
    StatusModel statusModel = (StatusModel) bundle.get("intData");
    if (statusModel != null) {
      return new EditorFragmentArgs(statusModel);
    }
    // Reached only when the key exists but maps to null.
    throw new IllegalArgumentException(
        "Argument \"intData\" is marked as non-null but was passed a null value.");
  }

  public EditorFragmentArgs(StatusModel statusModel) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statusModel, "intData");
    this.data = statusModel;
  }

  /**
   * Equal when they are the same object, or when both are EditorFragmentArgs with equal data.
   */
  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof EditorFragmentArgs) {
        EditorFragmentArgs it = (EditorFragmentArgs) other;
        if (kotlin.jvm.internal.Intrinsics.areEqual(data, it.data)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Matches equals, since both depend only on data.
    StatusModel statusModel = this.data;
    if (statusModel != null) {
      return statusModel.hashCode();
    }
    return 0;
  }

  @Override
  public String toString() {
    // Produces "EditorFragmentArgs(intData=" plus data's own toString plus ")", labelled with the
    // bundle key rather than the field name.
    return new StringBuilder("EditorFragmentArgs(intData=").append(this.data).append(")").toString();
  }
}
