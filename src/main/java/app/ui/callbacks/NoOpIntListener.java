package app.ui.callbacks;

// A listener that takes an int and does nothing.
public final class NoOpIntListener implements
    k.c.a.e {

  /**
   * Stateless, so one shared INSTANCE serves every caller.
   */
  public static final NoOpIntListener INSTANCE = new NoOpIntListener();

  public NoOpIntListener() {
  }

  /**
   * Deliberately empty: the int argument is ignored.
   */
  @Override
  public final void a(int it) {
  }
}
