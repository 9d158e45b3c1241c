/*
 * A zero-argument Kotlin function object that returns a fresh ImageGalleryAdapter on each invoke.
 * The shared INSTANCE holds no state, so it can be reused freely.
 */
package app.ui.callbacks;

import app.adapters.ImageGalleryAdapter;

// Creates a new image gallery adapter when invoked.
public final class ImageGalleryAdapterFactory extends kotlin.jvm.internal.Lambda implements
    kotlin.jvm.functions.Function0 {

  public static final ImageGalleryAdapterFactory INSTANCE = new ImageGalleryAdapterFactory();

  @Override
  public final Object invoke() {
    return new ImageGalleryAdapter();
  }

  public ImageGalleryAdapterFactory() {
    // The value 0 declares the lambda's arity, matching Function0.
    super(0);
  }
}
