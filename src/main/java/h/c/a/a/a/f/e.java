package h.c.a.a.a.f;

/**
 * Callback with no arguments and no result.
 */
public interface e {
    void a();
}
