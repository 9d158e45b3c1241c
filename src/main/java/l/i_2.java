package l;

/**
 * The marker that {@link g_2} holds until its value is computed.
 */
public final class i_2 {
    public static final i_2 a = new i_2();
}
