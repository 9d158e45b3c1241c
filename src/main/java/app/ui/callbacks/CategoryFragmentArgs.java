/*
 * Carries the CatModel handed to the category screen through a navigation Bundle under the key
 * "categoryDetails". fromBundle checks three things in order, and each failure throws: the key is
 * present, the type is serialisable, and the value is non-null. Only then does it wrap the model.
 * equals, hashCode and toString all derive from that one field, so two instances built from equal
 * models compare equal.
 */
package app.ui.callbacks;

import android.os.Bundle;
import android.os.Parcelable;

import com.brivotro.hindi_shayari.Models.CatModel;

import java.io.Serializable;

public final class CategoryFragmentArgs implements androidx.navigation.NavArgs {

  public final CatModel categoryDetails;

  public static final CategoryFragmentArgs fromBundle(Bundle bundle) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
    // Setting the app's class loader first lets the Bundle unparcel the app-defined CatModel class
    // when it is read below.
    bundle.setClassLoader(CategoryFragmentArgs.class.getClassLoader());
    if (!bundle.containsKey("categoryDetails")) {
      throw new IllegalArgumentException(
          "Required argument \"categoryDetails\" is missing and does not have an android:defaultValue");
    }
    // This tests the class itself, not the stored value. If CatModel implements neither interface,
    // every call throws here.
    if (!(Parcelable.class.isAssignableFrom(CatModel.class) || Serializable.class
        .isAssignableFrom(CatModel.class))) {
      throw new UnsupportedOperationException(
          CatModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    // The key is known to exist, so a null here means an explicit null was stored. A value of
    // another type fails the cast with ClassCastException.
    CatModel catModel = (CatModel) bundle.get("categoryDetails");
    if (catModel != null) {
      return new CategoryFragmentArgs(catModel);
    }
    throw new IllegalArgumentException(
        "Argument \"categoryDetails\" is marked as non-null but was passed a null value.");
  }

  public CategoryFragmentArgs(CatModel catModel) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(catModel, "categoryDetails");
    this.categoryDetails = catModel;
  }

  @Override
  public boolean equals(Object other) {
    // Identical references return true at once. Otherwise only another CategoryFragmentArgs whose
    // model matches under the null-safe Intrinsics.areEqual is equal.
    if (this != other) {
      if (other instanceof CategoryFragmentArgs) {
        CategoryFragmentArgs it = (CategoryFragmentArgs) other;
        if (kotlin.jvm.internal.Intrinsics.areEqual(categoryDetails, it.categoryDetails)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Returns the model's own hash, so args that equals treats as equal also hash alike.
    CatModel catModel = this.categoryDetails;
    if (catModel != null) {
      return catModel.hashCode();
    }
    return 0;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("CategoryFragmentArgs(categoryDetails=");
    builder.append(this.categoryDetails);
    builder.append(")");
    return builder.toString();
  }
}
