package app.ui.callbacks;

import app.adapters.ImageGalleryAdapter;

// Creates a new image gallery adapter when invoked.
public final class ContentRepositoryProvider extends kotlin.jvm.internal.Lambda implements
    kotlin.jvm.functions.Function0 {

  public static final ContentRepositoryProvider INSTANCE = new ContentRepositoryProvider();

  /**
   * Returns a new adapter on every call and caches nothing. A caller that needs one shared adapter
   * must keep it.
   */
  @Override
  public final Object invoke() {
    return new ImageGalleryAdapter();
  }

  public ContentRepositoryProvider() {
    super(0);
  }
}
