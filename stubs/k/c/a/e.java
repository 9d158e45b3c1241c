package k.c.a;

/**
 * Stand-in for the colour-picker library (not served): told each colour as it is chosen.
 */
public interface e {
    void a(int color);
}
